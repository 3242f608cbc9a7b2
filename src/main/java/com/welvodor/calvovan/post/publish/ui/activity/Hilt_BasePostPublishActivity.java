package com.welvodor.calvovan.post.publish.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.hilt.internal.e_2;

import velvavan.PostPublishComponent;

public abstract class Hilt_BasePostPublishActivity extends CommonPostActivity {
  public Hilt_BasePostPublishActivity() {
    // Registering in the constructor makes injection run when a context first becomes available to
    // the activity.
    registerContextListener();
  }

  public boolean injected7 = false;

  // Injects the activity once through its generated component.
  @Override
  public void injectIfNeeded() {
    if (!injected7) {
      // Setting the flag before injecting means a repeated callback never injects twice; if
      // injection throws, the flag stays true.
      injected7 = true;
      ((PostPublishComponent) ((dm.c) e_2.a(this)).d()).
          injectPostPublishActivity(((PostPublishActivity) e_2.a(this)));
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
