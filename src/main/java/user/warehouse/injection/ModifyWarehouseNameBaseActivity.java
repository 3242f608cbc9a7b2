/*
 * Injects ModifyWarehouseNameActivity through Hilt at most once. The constructor adds a listener
 * that calls inject() once the context is available. inject() then casts the activity to its
 * generated component manager, takes the component as a ModifyWarehouseNameInjector and passes
 * itself in.
 */
package user.warehouse.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.user.ui.activity.warehouse.ModifyWarehouseNameActivity;

public abstract class ModifyWarehouseNameBaseActivity extends BaseActivity {
  public boolean injected = false;

  public ModifyWarehouseNameBaseActivity() {
    super();
    this.setupInjectionListener();
  }

  @Override
  public void inject() {
    // Setting the flag before injecting makes repeat calls return at once, even when the first
    // injection threw.
    if (!injected) {
      injected = true;
      ((ModifyWarehouseNameInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectModifyWarehouseNameActivity((ModifyWarehouseNameActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
