/*
 * Injects a ServerSubmitSuccessActivity's dependencies at most once, on context availability or an
 * inherited inject() call, through the component the activity exposes.
 */
package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.ServerSubmitSuccessActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ServerSubmitSuccessActivityInjector extends BaseActivity {
  /**
   * Set before the lookup and never reset, so even a failed attempt prevents any later injection
   * of this instance.
   */
  public boolean injected = false;

  public ServerSubmitSuccessActivityInjector() {
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ServerSubmitSuccessEntryPoint entryPoint =
          (ServerSubmitSuccessEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
      entryPoint.injectServerSubmitSuccessActivity((ServerSubmitSuccessActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Forwarding to inject() keeps this path under the same once-only guard as direct calls.
        inject();
      }
    });
  }
}
