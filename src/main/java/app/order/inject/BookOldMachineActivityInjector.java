package app.order.inject;

import com.welvodor.calvovan.service.order.client.ui.activity.machine.old.BookOldMachineActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for injecting BookOldMachineActivity, installed in dagger.hilt.android.components.ActivityComponent like the other activity
 * injectors here.
 */
@OriginatingElement(
    topLevelClass = BookOldMachineActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface BookOldMachineActivityInjector {
  /**
   * Injects the dependencies.
   */
  void injectBookOldMachineActivity(BookOldMachineActivity activity);
}
