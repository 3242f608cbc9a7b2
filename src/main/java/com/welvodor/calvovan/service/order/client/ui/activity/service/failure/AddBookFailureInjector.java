/*
 * Injects this activity's members once through the Hilt generated component, triggered when
 * AndroidX reports the context available during creation.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.failure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.welvodor.calvovan.service.order.client.ui.activity.service.BaseAddBookServerActivity;

/**
 * Hilt base of BookAddFailureServerActivity: injects it once its context becomes available.
 */
public abstract class AddBookFailureInjector extends BaseAddBookServerActivity {
  public boolean injected = false;

  public AddBookFailureInjector() {
    super();
    // AndroidX runs context-available listeners inside onCreate, so dependencies are present after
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
    // The flag is set before injecting, so only the first call does work, even if it fails.
    if (!injected) {
      // The casts are unchecked: this must implement GeneratedComponentManager and be a
      // BookAddFailureServerActivity, or ClassCastException is thrown.
      injected = true;
      ((app.failure.FailureAddBookComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBookAddFailureServerActivity((BookAddFailureServerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
