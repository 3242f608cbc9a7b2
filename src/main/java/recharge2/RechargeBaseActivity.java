/*
 * Base activity that runs Hilt member injection for RechargeActivity the first time a context
 * becomes available. The constructor registers a listener, the listener calls injectDependencies,
 * and the injected flag turns every later call into a no-op.
 */
package recharge2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.recharge.ui.activity.RechargeActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class RechargeBaseActivity extends BaseActivity {

  /**
   * Set to true before injection starts, so any repeated call to injectDependencies returns at
   * once.
   */
  public boolean injected = false;

  public RechargeBaseActivity() {
    // Registered in the constructor so the listener already exists when the activity dispatches
    // context availability during onCreate.
    registerContextListener();
  }

  @Override
  public void injectDependencies() {
    if (!injected) {
      injected = true;
      // Only succeeds when this instance also implements Hilt's GeneratedComponentManager and is a
      // RechargeActivity; otherwise both casts throw ClassCastException.
      RechargeActivityEntryPoint injector =
          (RechargeActivityEntryPoint) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
      injector.injectRechargeActivity((RechargeActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Runs the one-time member injection once a context is attached.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectDependencies();
      }
    });
  }
}
