/*
 * Performs Hilt member injection for WarehouseSharedDetailActivity once per instance. The
 * constructor registers a context-available listener, and that listener's inject() call fetches
 * the generated component, casts it to WarehouseSharedDetailInjector and hands this activity to
 * it.
 */
package user.warehouse.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.user.ui.activity.warehouse.BaseWarehouseDetailActivity;
import com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseSharedDetailActivity;

public abstract class WarehouseSharedDetailBaseActivity extends BaseWarehouseDetailActivity {
  public boolean injected = false;

  public WarehouseSharedDetailBaseActivity() {
    super();
    this.setupInjectionListener();
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so every later call, including one after a failed
    // injection, returns without touching the component; the instance must be a
    // WarehouseSharedDetailActivity or the cast throws.
    if (!injected) {
      injected = true;
      ((WarehouseSharedDetailInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWarehouseSharedDetailActivity((WarehouseSharedDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
