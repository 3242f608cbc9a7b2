/*
 * Declares a Hilt entry point in the activity component that the generated component uses to
 * inject a MedalWallActivity's members.
 */
package app.medal;

import com.welvodor.calvovan.user.medal.ui.activity.MedalWallActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = MedalWallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MedalWallInjector {
  void inject(MedalWallActivity arg0);
}
