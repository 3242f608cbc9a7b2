/*
 * Runs one-time member injection for FavoriteModifyNameActivity, triggered by the listener the
 * constructor adds, with the activity obtaining its component from itself as an ObjectSupplier.
 */
package favorite.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.favorite.activity.FavoriteModifyNameActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

public abstract class FavoriteModifyNameActivityBase extends BaseActivity {

  public boolean injected = false;

  /**
   * Calling setup here gives every subclass instance the listener, so subclasses need not register
   * anything themselves.
   */
  public  FavoriteModifyNameActivityBase() {
    setupInjectionListener();
  }

  @Override
  public void inject()  {
    if (!injected) {
      injected = true;
      ((FavoriteModifyNameActivityEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectFavoriteModifyNameActivity(((FavoriteModifyNameActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  // Injects once the context becomes available
  private void setupInjectionListener()  {
    addOnContextAvailableListener(new OnContextAvailableListener() {
    @Override
    public void onContextAvailable(Context context) {
     inject();
    }
  });
  }
}
