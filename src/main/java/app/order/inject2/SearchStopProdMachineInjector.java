/*
 * Hilt entry point, installed in the activity component, that
 * SearchStopProdMachineActivityBase.injectIfNeeded reaches through the generated component.
 */
package app.order.inject2;

import com.welvodor.calvovan.service.order.client.ui.activity.machine.stop.SearchStopProdMachineActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchStopProdMachineActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchStopProdMachineInjector {
  /**
   * The base class's injected flag limits this to one call per activity.
   */
  void injectSearchStopProdMachine(SearchStopProdMachineActivity activity);
}
