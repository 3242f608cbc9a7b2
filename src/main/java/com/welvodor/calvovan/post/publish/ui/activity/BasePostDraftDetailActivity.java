/*
 * Wires Dagger Hilt injection for PostDraftDetailActivity. The constructor registers a listener
 * that calls injectIfNeeded once a context is available. The injected6 flag keeps injection to a
 * single run.
 */
package com.welvodor.calvovan.post.publish.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import velvavan.PostDraftDetailComponent;

public abstract class BasePostDraftDetailActivity extends CommonPostActivity {
  public BasePostDraftDetailActivity() {
    registerContextListener();
  }

  public boolean injected6 = false;

  // Injects the activity once through its generated component.
  @Override
  public void injectIfNeeded() {
    if (!injected6) {
      // The flag is set before the inject call, so any later call skips injection.
      injected6 = true;
      ((PostDraftDetailComponent) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).
          injectPostDraftDetailActivity(((PostDraftDetailActivity) UnsafeCasts.unsafeCast(this)));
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
