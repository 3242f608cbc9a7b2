/*
 * Hilt entry point installed in the activity component. The generated component implements it, so
 * casting that component to this type and calling the method injects a
 * BookMassProdMachineActivity.
 */
package order.mass.injection;

import com.welvodor.calvovan.service.order.client.ui.activity.machine.mass.BookMassProdMachineActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookMassProdMachineActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface BookMassProdMachineInjector {
  void injectBookMassProdMachineActivity(BookMassProdMachineActivity bookMassProdMachineActivity);
}
