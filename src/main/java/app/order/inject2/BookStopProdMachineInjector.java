/*
 * Declares the Hilt entry point that injects a BookStopProdMachineActivity, installed in the
 * activity component so it can reach activity-scoped bindings.
 */
package app.order.inject2;

import com.welvodor.calvovan.service.order.client.ui.activity.machine.stop.BookStopProdMachineActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookStopProdMachineActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BookStopProdMachineInjector {
  /**
   * The generated Hilt component supplies this method's body.
   */
  void injectBookStopProdMachine(BookStopProdMachineActivity activity);
}
