/*
 * Entry point installed in Hilt's activity component. BaseSearchMassProdMachineActivity casts its
 * generated component to this type and calls the method once to inject the
 * SearchMassProdMachineActivity instance.
 */
package order.mass.injection;

import com.welvodor.calvovan.service.order.client.ui.activity.machine.mass.SearchMassProdMachineActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchMassProdMachineActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface SearchMassProdMachineInjector {
  void injectSearchMassProdMachineActivity(SearchMassProdMachineActivity searchMassProdMachineActivity);
}
