/*
 * Hilt entry point in the activity component that exposes member injection for RechargeActivity.
 */
package recharge2;

import com.welvodor.calvovan.recharge.ui.activity.RechargeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = RechargeActivity.class)
@GeneratedEntryPoint
public interface RechargeActivityEntryPoint {
  void injectRechargeActivity(RechargeActivity rechargeActivity);
}
