/*
 * Injects a B2bPayActivity's dependencies at most once, triggered either when the activity's
 * context becomes available or by a direct inject() call through BaseActivity.
 */
package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.B2bPayActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class B2bPayActivityInjector extends BaseActivity {
  /**
   * The flag is set before the component lookup, so any later call returns at once; if a cast
   * below throws, the flag stays true and no retry happens.
   */
  public boolean injected = false;

  public B2bPayActivityInjector() {
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      B2bPayEntryPoint entryPoint =
          (B2bPayEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
      entryPoint.injectB2bPayActivity((B2bPayActivity) UnsafeCasts.unsafeCast(this));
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
