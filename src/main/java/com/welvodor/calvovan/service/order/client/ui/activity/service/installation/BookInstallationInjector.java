/*
 * Performs member injection once through the Hilt generated component, triggered by the
 * context-available callback that the constructor adds.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.installation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.welvodor.calvovan.service.order.client.ui.activity.service.BaseBookServerActivity;

/**
 * Hilt base of BookInstallationServerActivity: injects it once its context becomes available.
 */
public abstract class BookInstallationInjector extends BaseBookServerActivity {
  public boolean injected = false;

  public BookInstallationInjector() {
    super();
    // AndroidX fires context-available listeners inside onCreate, so dependencies exist before
    // code after super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Only the first call injects; the flag is set first, so a failed injection is not retried.
    if (!injected) {
      // Unchecked casts: the instance must implement GeneratedComponentManager and be a
      // BookInstallationServerActivity, or a ClassCastException is thrown.
      injected = true;
      ((app.hilt.order.BookInstallationServerActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BookInstallationServerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
