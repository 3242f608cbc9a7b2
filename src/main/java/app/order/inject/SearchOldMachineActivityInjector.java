package app.order.inject;

import com.welvodor.calvovan.service.order.client.ui.activity.machine.old.SearchOldMachineActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used by SearchOldMachineActivityBase.injectIfNeeded, installed in dagger.hilt.android.components.ActivityComponent.
 */
@OriginatingElement(
    topLevelClass = SearchOldMachineActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface SearchOldMachineActivityInjector {
  /**
   * Injects the dependencies.
   */
  void injectSearchOldMachineActivity(SearchOldMachineActivity activity);
}
