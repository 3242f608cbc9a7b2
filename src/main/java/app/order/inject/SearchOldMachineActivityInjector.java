package app.order.inject;

import com.welvodor.calvovan.service.order.client.ui.activity.machine.old.SearchOldMachineActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used by SearchOldMachineActivityBase.injectIfNeeded, installed in wl.a.
 */
@OriginatingElement(
    topLevelClass = SearchOldMachineActivity.class
)
@InstallIn(wl.a.class)
@GeneratedEntryPoint
public interface SearchOldMachineActivityInjector {
  /**
   * Injects the dependencies.
   */
  void injectSearchOldMachineActivity(SearchOldMachineActivity activity);
}
