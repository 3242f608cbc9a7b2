/*
 * Performs one-time dependency injection for the shared medal detail screen when the Context first
 * becomes available. The constructor registers a listener that calls injectIfNeeded. That method
 * obtains a MedalDetailSharedInjector by casting this activity to ObjectSupplier, then injects
 * this activity cast to MedalDetailSharedActivity.
 */
package com.welvodor.calvovan.user.medal.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

import app.medal.MedalDetailSharedInjector;

public abstract class MedalDetailSharedInjectActivity extends BaseMedalDetailActivity {

  public boolean injected = false;

  public MedalDetailSharedInjectActivity() {
    registerContextListener();
  }

  // 在 Context 可用时执行注入
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public void injectIfNeeded() {
    // The guard is flipped before the injector runs, so any later call returns without injecting a
    // second time.
    if (!injected) {
      injected = true;
      ((MedalDetailSharedInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).inject((MedalDetailSharedActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
