/*
 * Runs Hilt injection for WarehouseActivity when its context becomes available. The constructor
 * registers the listener, and inject() treats the generated component as a WarehouseInjector and
 * injects this instance.
 */
package user.warehouse.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseActivity;

public abstract class WarehouseBaseActivity extends BaseActivity {
  public boolean injected = false;

  public WarehouseBaseActivity() {
    super();
    this.setupInjectionListener();
  }

  @Override
  public void inject() {
    // The flag is set first, so only the first call injects. The instance must really be a
    // WarehouseActivity, or the cast in the call below throws ClassCastException.
    if (!injected) {
      injected = true;
      ((WarehouseInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWarehouseActivity((WarehouseActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void setupInjectionListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
