/*
 * Wraps an included loading view whose top is itself the loading LinearLayout, so rootView and
 * loading are one object.
 */
package com.welvodor.calvovan.base.widget.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included loading layout (base_view_status_loading): its root is the loading
 * view itself.
 */
public final class BaseLayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loading;

  private BaseLayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLoadingBinding bind(@NonNull View rootView) {
    // No child lookup is made, so there is no missing-view error; a root that is not a
    // LinearLayout fails this cast.
    LinearLayout loading = (LinearLayout) rootView;
    return new BaseLayoutLoadingBinding(loading, loading);
  }
}
