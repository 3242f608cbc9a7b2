/*
 * Wires Dagger Hilt injection for PostPublishActivity. The constructor registers a listener that
 * calls injectIfNeeded once a context is available. The injected7 flag keeps injection to a single
 * run.
 */
package com.welvodor.calvovan.post.publish.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import velvavan.PostPublishComponent;

public abstract class BasePostPublishActivity extends CommonPostActivity {
  public BasePostPublishActivity() {
    registerContextListener();
  }

  public boolean injected7 = false;

  // Injects the activity once through its generated component.
  @Override
  public void injectIfNeeded() {
    if (!injected7) {
      // The flag is set before the inject call, so any later call skips injection.
      injected7 = true;
      ((PostPublishComponent) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).
          injectPostPublishActivity(((PostPublishActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }
}
