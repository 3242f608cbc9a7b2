/*
 * Entry point in Hilt's activity component whose one method fills the injected members of a
 * ChooseMassProdMachineActivity; callers reach it by casting the activity's generated component to
 * this interface.
 */
package order.mass.injection;

import com.welvodor.calvovan.service.order.client.ui.activity.machine.mass.ChooseMassProdMachineActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseMassProdMachineActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface ChooseMassProdMachineInjector {
  void injectChooseMassProdMachineActivity(ChooseMassProdMachineActivity chooseMassProdMachineActivity);
}
