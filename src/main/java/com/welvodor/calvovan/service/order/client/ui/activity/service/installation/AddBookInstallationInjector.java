/*
 * Fills this activity's members once through the generated component, starting when AndroidX
 * reports its context available, and ignores any later injection request.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.installation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.welvodor.calvovan.service.order.client.ui.activity.service.BaseAddBookServerActivity;

/**
 * Hilt base of BookAddInstallationServerActivity: injects it once its context becomes available.
 */
public abstract class AddBookInstallationInjector extends BaseAddBookServerActivity {
  public boolean injected = false;

  public AddBookInstallationInjector() {
    super();
    // AndroidX runs this listener inside onCreate, so injected fields are ready after
    // super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Setting the flag before the call keeps injection to one attempt, even if that attempt
    // throws.
    if (!injected) {
      // The casts are unchecked: this must implement GeneratedComponentManager and be a
      // BookAddInstallationServerActivity, or ClassCastException is thrown.
      injected = true;
      ((app.hilt.order.BookAddInstallationServerActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BookAddInstallationServerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
