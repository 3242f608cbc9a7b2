/*
 * Runs member injection once for the book-server activity: the constructor registers a
 * context-available listener that calls inject(), which takes the component from this object as an
 * ObjectSupplier and passes the activity to it as BookServerInjector.
 */
package order.client.entrypoints;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseBookActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.BaseBookServerActivity;

import app.hilt.internal.ObjectSupplier;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects BaseBookServerActivity once its context becomes available.
 */
public abstract class BookServerBaseActivity extends BaseBookActivity {
  public boolean injected = false;

  public BookServerBaseActivity() {
    super();
    setupContextListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      // Setting the flag first makes later calls return early; the casts fail with
      // ClassCastException unless this object implements ObjectSupplier and is a
      // BaseBookServerActivity.
      injected = true;
      ((BookServerInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectBookServer((BaseBookServerActivity) UnsafeCasts.unsafeCast(this));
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
