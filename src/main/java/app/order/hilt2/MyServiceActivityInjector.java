/*
 * Performs one-time dependency injection for a MyServiceActivity, triggered when the context
 * becomes available or by an inherited inject() call, whichever comes first.
 */
package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.MyServiceActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MyServiceActivityInjector extends BaseActivity {
  public boolean injected = false;

  /**
   * Registration happens during construction, so every instance has the listener in place before
   * any lifecycle callback runs.
   */
  public MyServiceActivityInjector() {
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      MyServiceEntryPoint entryPoint =
          (MyServiceEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
      entryPoint.injectMyServiceActivity((MyServiceActivity) UnsafeCasts.unsafeCast(this));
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
