/*
 * Hilt installs this in the activity component, and the component injects PhoneLoginActivity's
 * fields through injectPhoneLoginActivity.
 */
package app.account;

import com.welvodor.calvovan.user.ui.activity.login.PhoneLoginActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PhoneLoginActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountActivityEntryPoint {
  /**
   * The activity's injected members are filled in when Hilt calls this with it.
   */
  void injectPhoneLoginActivity(PhoneLoginActivity activity);
}
