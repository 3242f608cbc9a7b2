/*
 * Injects a SearchStopProdMachineActivity once. The constructor registers a context-available
 * listener, and injection runs from that callback or from any direct call to injectIfNeeded,
 * guarded by the injected flag.
 */
package app.order.inject2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseServiceSearchActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.machine.stop.SearchStopProdMachineActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SearchStopProdMachineActivityBase extends BaseServiceSearchActivity {
  /**
   * Becomes true before the injection call and is never reset, so every later call skips
   * injection.
   */
  public boolean injected = false;

  public SearchStopProdMachineActivityBase() {
    registerContextListener();
  }

  @Override
  public void injectIfNeeded() {
    // The casts need the runtime class to implement GeneratedComponentManager, with a component
    // that implements SearchStopProdMachineInjector, or they throw ClassCastException.
    if (!injected) {
      injected = true;
      ((SearchStopProdMachineInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchStopProdMachine(((SearchStopProdMachineActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    // Register an OnContextAvailableListener callback to inject the activity when the context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }
}
