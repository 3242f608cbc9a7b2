package app.medal;

import com.welvodor.calvovan.user.medal.ui.activity.BaseMedalDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

/**
 * Hilt entry point used to inject members into BaseMedalDetailActivity.
 */
@OriginatingElement(
    topLevelClass = BaseMedalDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(a.class)
public interface BaseMedalDetailInjector {
  void inject(BaseMedalDetailActivity arg0);
}
