/*
 * Runs dependency injection for a FaultDetailActivity once, either when its context becomes
 * available or when BaseActivity code calls inject(), using the component the activity itself
 * exposes.
 */
package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.FaultDetailActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FaultDetailActivityInjector extends BaseActivity {
  public boolean injected = false;

  public FaultDetailActivityInjector() {
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    // The listener and any direct caller share this check, so when both paths run, only the first
    // one reaches the entry point.
    if (!injected) {
      injected = true;
      FaultDetailEntryPoint entryPoint =
          (FaultDetailEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
      // The same object is passed again, now cast to FaultDetailActivity, which succeeds only if
      // the concrete subclass is that activity.
      entryPoint.injectFaultDetailActivity((FaultDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
