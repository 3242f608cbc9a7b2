/*
 * Fills this activity's injected members once via the generated component, started from the
 * context-available callback that the constructor registers.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.failure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.welvodor.calvovan.service.order.client.ui.activity.service.BaseBookServerActivity;

/**
 * Hilt base of BookFailureServerActivity: injects it once its context becomes available.
 */
public abstract class BookFailureInjector extends BaseBookServerActivity {
  public boolean injected = false;

  public BookFailureInjector() {
    super();
    // AndroidX calls this inside onCreate, so injected fields exist before code after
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
    // Once set, the flag makes later calls no-ops; it is set first, so failures are not retried.
    if (!injected) {
      // Unchecked casts: the instance must implement GeneratedComponentManager and be a
      // BookFailureServerActivity.
      injected = true;
      ((app.failure.FailureBookComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBookFailureServerActivity((BookFailureServerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
