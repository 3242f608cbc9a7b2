/*
 * Runs a RequirementDetailActivity's dependency injection at most once, started by the listener
 * registered at construction or by a direct inject() call.
 */
package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.RequirementDetailActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RequirementDetailActivityInjector extends BaseActivity {
  public boolean injected = false;

  public RequirementDetailActivityInjector() {
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    // Whichever caller arrives first does the work; the listener and BaseActivity code share this
    // check.
    if (!injected) {
      injected = true;
      RequirementDetailEntryPoint entryPoint =
          (RequirementDetailEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
      entryPoint.injectRequirementDetailActivity((RequirementDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The Context argument is unused; the callback only signals that injection may now run.
        inject();
      }
    });
  }
}
