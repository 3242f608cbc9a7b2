/*
 * Injects WarehouseDetailActivity via Hilt at most once. A listener added in the constructor calls
 * inject() when the context is ready, and inject() casts the activity's generated component to
 * WarehouseDetailInjector and passes this object in.
 */
package user.warehouse.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.user.ui.activity.warehouse.BaseWarehouseDetailActivity;
import com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseDetailActivity;

public abstract class WarehouseDetailBaseActivity extends BaseWarehouseDetailActivity {
  public boolean injected = false;

  public WarehouseDetailBaseActivity() {
    super();
    this.setupInjectionListener();
  }

  @Override
  public void inject() {
    // Because the flag flips before the call, a second inject() is a no-op even if the first
    // threw, and a non-WarehouseDetailActivity instance fails the cast with ClassCastException.
    if (!injected) {
      injected = true;
      ((WarehouseDetailInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWarehouseDetailActivity((WarehouseDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
