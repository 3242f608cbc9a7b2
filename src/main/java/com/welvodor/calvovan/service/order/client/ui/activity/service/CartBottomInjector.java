/*
 * Has the generated component inject this activity's members once, started by the AndroidX
 * context-available callback registered at construction rather than by an explicit call.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartBottomActivity;

/**
 * Hilt base of BaseChooseSeriesActivity: injects it once its context becomes available.
 */
public abstract class CartBottomInjector extends BaseCartBottomActivity {
  public boolean injected = false;

  public CartBottomInjector() {
    super();
    // AndroidX fires this inside onCreate, so injected members are set before code after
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
    // Later calls return at once; because the flag is set first, a failed injection is not
    // retried.
    if (!injected) {
      // Unchecked casts require this to implement GeneratedComponentManager and be a
      // BaseChooseSeriesActivity.
      injected = true;
      ((order.client.entrypoints.ChooseSeriesInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChooseSeries((BaseChooseSeriesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
