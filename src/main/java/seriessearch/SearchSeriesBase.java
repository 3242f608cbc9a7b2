/*
 * Injection runs through FailureSearchSeriesEntryPoint, at most once per activity.
 */
package seriessearch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseServiceSearchActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.SearchFailureSeriesActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SearchFailureSeriesActivity: injects it once its context becomes available.
 */
public abstract class SearchSeriesBase extends BaseServiceSearchActivity {
  /**
   * Set before the injection call, so repeated or nested inject calls do nothing.
   */
  public boolean injected = false;

  public SearchSeriesBase() {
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
      ((app.failure.FailureSearchSeriesEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchFailureSeriesActivity((SearchFailureSeriesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
