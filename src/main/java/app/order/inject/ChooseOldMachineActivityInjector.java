package app.order.inject;

import com.welvodor.calvovan.service.order.client.ui.activity.machine.old.ChooseOldMachineActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for injecting ChooseOldMachineActivity, installed in dagger.hilt.android.components.ActivityComponent like the other
 * activity injectors here.
 */
@OriginatingElement(
    topLevelClass = ChooseOldMachineActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface ChooseOldMachineActivityInjector {
  /**
   * Injects the dependencies.
   */
  void injectChooseOldMachineActivity(ChooseOldMachineActivity activity);
}
