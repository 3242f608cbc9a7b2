/*
 * Injects an OrderDetailActivity's dependencies once, from the context-available listener or an
 * inherited inject() call, via the entry point its component implements.
 */
package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.OrderDetailActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OrderDetailActivityInjector extends BaseActivity {
  /**
   * Guards inject(); it is set before any cast, so a second call from the other path finds it true
   * and returns.
   */
  public boolean injected = false;

  public OrderDetailActivityInjector() {
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // This cast throws if generatedComponent() returns an object that does not implement
      // OrderDetailEntryPoint.
      OrderDetailEntryPoint entryPoint =
          (OrderDetailEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
      // The activity cast throws unless UnsafeCasts.unsafeCast(this) yields an OrderDetailActivity.
      entryPoint.injectOrderDetailActivity((OrderDetailActivity) UnsafeCasts.unsafeCast(this));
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
