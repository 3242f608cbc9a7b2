/*
 * Performs one-time member injection through the generated component when this activity's context
 * becomes available, with the flag guarding against repeats.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.failure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.welvodor.calvovan.service.order.client.ui.activity.service.BaseChooseSeriesActivity;

/**
 * Hilt base of ChooseAddFailureSeriesActivity: injects it once its context becomes available.
 */
public abstract class ChooseAddFailureSeriesInjector extends BaseChooseSeriesActivity {
  public boolean injected = false;

  public ChooseAddFailureSeriesInjector() {
    super();
    // Registered in the constructor so it is in place before onCreate, where AndroidX fires it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Only the first call injects; later calls, even after a failed injection, return without
    // effect.
    if (!injected) {
      // Both casts are unchecked: this must implement GeneratedComponentManager and be a
      // ChooseAddFailureSeriesActivity, or ClassCastException is thrown.
      injected = true;
      ((app.failure.FailureChooseSeriesComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChooseAddFailureSeriesActivity((ChooseAddFailureSeriesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
