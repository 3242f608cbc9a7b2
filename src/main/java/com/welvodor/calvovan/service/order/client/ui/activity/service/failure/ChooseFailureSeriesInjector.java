/*
 * Injects this activity once through the Hilt generated component, triggered by the AndroidX
 * context-available callback registered during construction.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.failure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.welvodor.calvovan.service.order.client.ui.activity.service.BaseChooseSeriesActivity;

/**
 * Hilt base of ChooseFailureSeriesActivity: injects it once its context becomes available.
 */
public abstract class ChooseFailureSeriesInjector extends BaseChooseSeriesActivity {
  public boolean injected = false;

  public ChooseFailureSeriesInjector() {
    super();
    // AndroidX dispatches this inside onCreate, so members are set before code following
    // super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so repeat calls do nothing and a failure is not retried.
    if (!injected) {
      // Unchecked casts: the instance must implement GeneratedComponentManager and be a
      // ChooseFailureSeriesActivity, or a ClassCastException is thrown.
      injected = true;
      ((app.failure.FailureSeriesComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChooseFailureSeriesActivity((ChooseFailureSeriesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
