/*
 * Declares a Hilt entry point in the activity component, used by the generated component to inject
 * members into a MedalDetailSharedActivity.
 */
package app.medal;

import com.welvodor.calvovan.user.medal.ui.activity.MedalDetailSharedActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = MedalDetailSharedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MedalDetailSharedInjector {
  void inject(MedalDetailSharedActivity arg0);
}
