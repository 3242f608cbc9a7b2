/*
 * Search-activity base that injects SearchSharedProductActivity's members through
 * SearchSharedProductInjector. The constructor registers a context-available callback, and that
 * callback calls inject(), which fetches the component through the ObjectSupplier view of this
 * object.
 */
package app.fenvenia;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseServiceSearchActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.SearchSharedProductActivity;

public abstract class SearchSharedProductBaseActivity extends BaseServiceSearchActivity {
  /**
   * Guards inject(); nothing here resets it.
   */
  public boolean injected = false;

  public SearchSharedProductBaseActivity() {
    registerContextListener();
  }

  @Override
  public void inject() {
    if(!injected) {
      // Set before injecting so that the callback and any direct call inject only once. If this is
      // not an ObjectSupplier, the casts throw.
      injected = true;
      ((SearchSharedProductInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectSearchSharedProductActivity(((SearchSharedProductActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        SearchSharedProductBaseActivity.this.inject();
      }
    });
  }
}
