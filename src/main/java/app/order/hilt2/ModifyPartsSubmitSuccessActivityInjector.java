/*
 * Fills a ModifyPartsSubmitSuccessActivity's dependencies on its first inject() call, which comes
 * from the context-available listener or from BaseActivity, and ignores every later call.
 */
package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.ModifyPartsSubmitSuccessActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ModifyPartsSubmitSuccessActivityInjector extends BaseActivity {
  /**
   * Public and shared by both call paths; once it is true, inject() does nothing, even if the
   * earlier attempt threw part-way.
   */
  public boolean injected = false;

  public ModifyPartsSubmitSuccessActivityInjector() {
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // Both casts throw ClassCastException if UnsafeCasts.unsafeCast(this) or its generatedComponent() result is not the expected
      // type.
      ModifyPartsSubmitSuccessEntryPoint entryPoint =
          (ModifyPartsSubmitSuccessEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
      entryPoint.injectModifyPartsSubmitSuccessActivity((ModifyPartsSubmitSuccessActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerOnContextAvailableListener() {
    // The listener ignores the Context argument and simply forwards to inject(), so the once-only
    // guard there still applies.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
