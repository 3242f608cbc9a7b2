/*
 * Runs field injection for BookOnSiteServerActivity the first time the activity gets a context.
 * The constructor registers a listener, and inject passes this activity to the generated
 * component's injectBookOnSiteServer. The injected flag turns later calls into no-ops.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.onsite;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.welvodor.calvovan.service.order.client.ui.activity.service.BaseBookServerActivity;

/**
 * Hilt base of BookOnSiteServerActivity: injects it once its context becomes available.
 */
public abstract class BookOnSiteInjector extends BaseBookServerActivity {
  /**
   * Set before the component call, so repeated calls to inject do nothing.
   */
  public boolean injected = false;

  public BookOnSiteInjector() {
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
    if (!injected) {
      injected = true;
      ((onsite.BookOnSiteInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBookOnSiteServer((BookOnSiteServerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
