/*
 * Hooks Hilt injection for WarehouseBatchActivity to the context-available event. The listener
 * calls inject(), which asks the generated component, seen as a WarehouseBatchInjector, to fill
 * this instance's members.
 */
package user.warehouse.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseBatchActivity;

public abstract class WarehouseBatchBaseActivity extends BaseActivity {
  public boolean injected = false;

  public WarehouseBatchBaseActivity() {
    super();
    this.setupInjectionListener();
  }

  @Override
  public void inject() {
    // Guarded by the flag, which is set before injecting, so only the first call has any effect,
    // even if that call failed.
    if (!injected) {
      injected = true;
      ((WarehouseBatchInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWarehouseBatchActivity((WarehouseBatchActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
