/*
 * Runs dependency injection for the medal detail screen once, as soon as a Context becomes
 * available. The constructor registers a listener that calls injectIfNeeded. That method takes a
 * MedalDetailInjector from this activity cast to ObjectSupplier, then injects this activity cast
 * to MedalDetailActivity.
 */
package com.welvodor.calvovan.user.medal.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

import app.medal.MedalDetailInjector;

public abstract class MedalDetailInjectActivity extends BaseMedalDetailActivity {

  public boolean injected = false;

  public MedalDetailInjectActivity() {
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
    // The flag is set before injecting, so later calls skip injection even if the listener fires
    // again.
    if (!injected) {
      injected = true;
      ((MedalDetailInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).inject((MedalDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
