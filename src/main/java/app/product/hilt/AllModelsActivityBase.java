/*
 * Base for AllModelsActivity that triggers Hilt field injection from the activity's
 * context-available callback. The constructor registers the listener, so inject runs once a
 * context exists. The injected flag turns every later call into a no-op.
 */
package app.product.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.product.ui.activity.AllModelsActivity;

public abstract class AllModelsActivityBase extends BaseActivity {
  public boolean injected = false;

  public AllModelsActivityBase() {
    registerContextListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the injection call, so a repeated or re-entrant call skips injection.
      injected = true;
      ((AllModelsEntryPoint)((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAllModelsActivity((AllModelsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  // Injects as soon as a context becomes available to the activity
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        AllModelsActivityBase.this.inject();
      }
    });
  }
}
