/*
 * Fills a B2bPaySubmitSuccessActivity's dependencies at most once, either on context availability
 * or on an inherited inject() call, through the activity component's entry point.
 */
package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.B2bPaySubmitSuccessActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class B2bPaySubmitSuccessActivityInjector extends BaseActivity {
  public boolean injected = false;

  public B2bPaySubmitSuccessActivityInjector() {
    // Registered in the constructor, ahead of any lifecycle callback, so injection can run as soon
    // as the context attaches.
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // The object cast to GeneratedComponentManager is this same activity, and its component must
      // implement B2bPaySubmitSuccessEntryPoint, or a ClassCastException is thrown.
      B2bPaySubmitSuccessEntryPoint entryPoint =
          (B2bPaySubmitSuccessEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
      // This cast fails unless UnsafeCasts.unsafeCast(this) yields a B2bPaySubmitSuccessActivity.
      entryPoint.injectB2bPaySubmitSuccessActivity((B2bPaySubmitSuccessActivity) UnsafeCasts.unsafeCast(this));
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
