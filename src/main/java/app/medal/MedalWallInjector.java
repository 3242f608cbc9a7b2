package app.medal;

import com.welvodor.calvovan.user.medal.ui.activity.MedalWallActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

/**
 * Hilt entry point used to inject members into MedalWallActivity.
 */
@OriginatingElement(
    topLevelClass = MedalWallActivity.class
)
@GeneratedEntryPoint
@InstallIn(a.class)
public interface MedalWallInjector {
  void inject(MedalWallActivity arg0);
}
