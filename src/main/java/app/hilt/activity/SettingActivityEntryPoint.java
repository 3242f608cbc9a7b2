/*
 * Declares the activity-component entry point that injects a SettingActivity;
 * SettingActivityInjectorBase casts the component to this interface.
 */
package app.hilt.activity;

import com.welvodor.calvovan.user.ui.activity.setting.SettingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SettingActivity.class
)
public interface SettingActivityEntryPoint {
  /**
   * Fills the activity's injected members from the component.
   */
  void injectSettingActivity(SettingActivity settingActivity);
}
