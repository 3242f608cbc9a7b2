/*
 * Declares a Hilt entry point, installed in the activity component, through which the generated
 * component injects the members of a BaseMedalDetailActivity.
 */
package app.medal;

import com.welvodor.calvovan.user.medal.ui.activity.BaseMedalDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = BaseMedalDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseMedalDetailInjector {
  void inject(BaseMedalDetailActivity arg0);
}
