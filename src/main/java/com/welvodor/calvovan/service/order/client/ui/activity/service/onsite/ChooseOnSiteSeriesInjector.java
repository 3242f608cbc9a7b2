/*
 * Injects ChooseOnSiteSeriesActivity's dependencies the first time the activity receives a
 * context. The listener added in the constructor calls inject, which casts this activity's
 * generated component to onsite.ChooseOnSiteInjector and calls injectChooseOnSiteSeries.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.onsite;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.welvodor.calvovan.service.order.client.ui.activity.service.BaseChooseSeriesActivity;

/**
 * Hilt base of ChooseOnSiteSeriesActivity: injects it once its context becomes available.
 */
public abstract class ChooseOnSiteSeriesInjector extends BaseChooseSeriesActivity {
  public boolean injected = false;

  public ChooseOnSiteSeriesInjector() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guard on the public flag: only the first call reaches the component, and later ones return
    // at once.
    if (!injected) {
      injected = true;
      ((onsite.ChooseOnSiteInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChooseOnSiteSeries((ChooseOnSiteSeriesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
