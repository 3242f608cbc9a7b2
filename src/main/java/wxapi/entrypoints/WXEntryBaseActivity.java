/*
 * Runs member injection once for WXEntryActivity: the constructor adds a context-available
 * listener that calls inject(), which reads the component from this object as an ObjectSupplier
 * and passes the activity to it as WXEntryInjector.
 */
package wxapi.entrypoints;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.wxapi.WXEntryActivity;

import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects WXEntryActivity once its context becomes available.
 */
public abstract class WXEntryBaseActivity extends BaseActivity {
  public boolean injected = false;

  public WXEntryBaseActivity() {
    super();
    setupContextListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the call so later calls return early; the casts throw ClassCastException unless
      // this object implements ObjectSupplier and is a WXEntryActivity.
      injected = true;
      ((WXEntryInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectWXEntry((WXEntryActivity) UnsafeCasts.unsafeCast(this));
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
