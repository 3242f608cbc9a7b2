/*
 * Hilt installs this in the activity component, and the component injects UmLoginActivity's fields
 * through injectUmLoginActivity.
 */
package app.account;

import com.welvodor.calvovan.user.ui.activity.login.UmLoginActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UmLoginActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountSecurityActivityEntryPoint {
  /**
   * The activity's injected members are filled in when Hilt calls this with it.
   */
  void injectUmLoginActivity(UmLoginActivity activity);
}
