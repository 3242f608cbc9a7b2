/*
 * Declares the Hilt entry point that injects a ChooseStopProdMachineActivity, installed in the
 * activity component so it can reach activity-scoped bindings.
 */
package app.order.inject2;

import com.welvodor.calvovan.service.order.client.ui.activity.machine.stop.ChooseStopProdMachineActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseStopProdMachineActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseStopProdMachineInjector {
  /**
   * The generated Hilt component supplies this method's body.
   */
  void injectChooseStopProdMachine(ChooseStopProdMachineActivity activity);
}
