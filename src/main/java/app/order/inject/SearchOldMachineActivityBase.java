/*
 * Injects a SearchOldMachineActivity once, when its context first becomes available. The
 * constructor registers a listener that calls injectIfNeeded, which casts the activity to a
 * component manager, fetches its generated component and passes the activity to the
 * SearchOldMachineActivityInjector entry point.
 */
package app.order.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseServiceSearchActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.machine.old.SearchOldMachineActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SearchOldMachineActivityBase extends BaseServiceSearchActivity {
  public boolean injected = false;

  public SearchOldMachineActivityBase() {
    setupContextListener();
  }

  @Override
  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a later call from the listener or a subclass does
      // nothing.
      injected = true;
      ((SearchOldMachineActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchOldMachineActivity((SearchOldMachineActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }
}
