/*
 * Hooks FavoriteDetailActivity into dependency injection on top of BaseFavoriteDetailActivity.
 * Registering the listener in the constructor ties injection to context availability, and the
 * injected flag limits it to one run.
 */
package favorite.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.favorite.activity.BaseFavoriteDetailActivity;
import com.welvodor.calvovan.favorite.activity.FavoriteDetailActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

public abstract class FavoriteDetailActivityBase extends BaseFavoriteDetailActivity {

  public boolean injected = false;

  public  FavoriteDetailActivityBase() {
    setupInjectionListener();
  }

  @Override
  public void inject()  {
    // Both casts below need this object to be an ObjectSupplier and a FavoriteDetailActivity;
    // otherwise the call throws ClassCastException.
    if (!injected) {
      injected = true;
      ((FavoriteDetailActivityEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectFavoriteDetailActivity(((FavoriteDetailActivity) UnsafeCasts.unsafeCast(this)));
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
