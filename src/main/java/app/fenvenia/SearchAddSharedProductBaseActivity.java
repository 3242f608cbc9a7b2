/*
 * Search-activity base that injects SearchAddSharedProductActivity's members through
 * SearchAddSharedProductInjector. The constructor registers a context-available callback, and that
 * callback calls inject(), which fetches the component through the ObjectSupplier view of this
 * object.
 */
package app.fenvenia;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseServiceSearchActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.SearchAddSharedProductActivity;

public abstract class SearchAddSharedProductBaseActivity extends BaseServiceSearchActivity {
  /**
   * Guards inject(); nothing here resets it.
   */
  public boolean injected = false;

  public SearchAddSharedProductBaseActivity() {
    registerContextListener();
  }

  @Override
  public void inject() {
    if(!injected) {
      // Set before injecting so that the callback and any direct call inject only once. If this is
      // not an ObjectSupplier, the casts throw.
      injected = true;
      ((SearchAddSharedProductInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectSearchAddSharedProductActivity(((SearchAddSharedProductActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        SearchAddSharedProductBaseActivity.this.inject();
      }
    });
  }
}
