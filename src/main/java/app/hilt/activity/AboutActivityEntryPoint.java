/*
 * Declares the activity-component entry point that injects an AboutActivity;
 * AboutActivityInjectorBase casts the component to this interface.
 */
package app.hilt.activity;

import com.welvodor.calvovan.user.ui.activity.setting.AboutActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AboutActivity.class
)
public interface AboutActivityEntryPoint {
  /**
   * Fills the activity's injected members from the component.
   */
  void injectAboutActivity(AboutActivity aboutActivity);
}
