/*
 * Injection runs through FailureSearchEntryPoint, at most once per activity.
 */
package seriessearch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseServiceSearchActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.SearchAddFailureSeriesActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SearchAddFailureSeriesActivity: injects it once its context becomes available.
 */
public abstract class SearchAddSeriesBase extends BaseServiceSearchActivity {
  /**
   * Set before the injection call, so repeated or nested inject calls do nothing.
   */
  public boolean injected = false;

  public SearchAddSeriesBase() {
    super();
    // These listeners fire inside ComponentActivity.onCreate, so fields are ready once
    // super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The casts need a generated component implementing the entry point, else a ClassCastException.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((app.failure.FailureSearchEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchAddFailureSeriesActivity((SearchAddFailureSeriesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
