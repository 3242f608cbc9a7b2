/*
 * This base activity injects a StatementEnsureActivity exactly once. The constructor registers a
 * listener for context availability. The first injectIfNeeded call reaches the generated component
 * through GeneratedComponentManager and uses it as a StatementEnsureInjector to inject this
 * activity. Later calls see the injected flag and return.
 */
package app.orderstatement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementEnsureActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltStatementEnsureActivity extends BaseActivity {
  @Override
  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the inject call, so overlapping or repeated calls cannot inject the
      // same activity twice.
      injected = true;
      ((StatementEnsureInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((StatementEnsureActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Injects the activity as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  public boolean injected = false;

  public  HiltStatementEnsureActivity() {
    registerContextListener();
  }

}
