/*
 * Runs member injection once for the app-update activity: a listener added in the constructor
 * calls inject() when the context becomes available, which gets the component via ObjectSupplier
 * and hands the activity to it as AppUpdateInjector.
 */
package update.entrypoints;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.update.ui.BaseAppUpdateActivity;

import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects BaseAppUpdateActivity once its context becomes available.
 */
public abstract class AppUpdateBaseActivity extends BaseActivity {
  public boolean injected = false;

  public AppUpdateBaseActivity() {
    super();
    setupContextListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the call so any later call returns early; the casts throw ClassCastException
      // unless this object implements ObjectSupplier and is a BaseAppUpdateActivity.
      injected = true;
      ((AppUpdateInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectAppUpdate((BaseAppUpdateActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void setupContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
