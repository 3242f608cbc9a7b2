/*
 * Injects this activity's members a single time through the generated component, starting when its
 * context becomes available during creation, with a flag blocking repeats.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.installation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.welvodor.calvovan.service.order.client.ui.activity.service.BaseChooseSeriesActivity;

/**
 * Hilt base of ChooseAddInstallationSeriesActivity: injects it once its context becomes available.
 */
public abstract class ChooseAddInstallationSeriesInjector extends BaseChooseSeriesActivity {
  public boolean injected = false;

  public ChooseAddInstallationSeriesInjector() {
    super();
    // Added at construction; AndroidX calls it inside onCreate, so fields are set after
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
    // The flag is set before injecting, so later calls, including retries after a failure, return
    // at once.
    if (!injected) {
      // Both casts are unchecked: this must implement GeneratedComponentManager and be a
      // ChooseAddInstallationSeriesActivity, or ClassCastException is thrown.
      injected = true;
      ((app.hilt.order.ChooseAddInstallationSeriesActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChooseAddInstallationSeriesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
