/*
 * Declares a Hilt entry point in the activity component whose single method lets the generated
 * component inject a MedalDetailActivity's members.
 */
package app.medal;

import com.welvodor.calvovan.user.medal.ui.activity.MedalDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = MedalDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MedalDetailInjector {
  void inject(MedalDetailActivity arg0);
}
