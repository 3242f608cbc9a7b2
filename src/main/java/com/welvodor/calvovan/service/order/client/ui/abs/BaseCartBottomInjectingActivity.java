/*
 * Has the generated component fill this activity's injected members once per instance, started by
 * the AndroidX context-available callback instead of an explicit call in onCreate.
 */
package com.welvodor.calvovan.service.order.client.ui.abs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BaseChooseMachineSparesActivity: injects it once its context becomes available.
 */
public abstract class BaseCartBottomInjectingActivity extends BaseCartBottomActivity {
  public boolean injected = false;

  public BaseCartBottomInjectingActivity() {
    super();
    // AndroidX runs context-available listeners inside onCreate, so the members are set before
    // code after super.onCreate runs.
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
      // Both casts are unchecked: the instance must implement GeneratedComponentManager and be a
      // BaseChooseMachineSparesActivity, or a ClassCastException is thrown here.
      injected = true;
      ((order.inject.ChooseMachineSparesEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseChooseMachineSparesActivity((BaseChooseMachineSparesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
