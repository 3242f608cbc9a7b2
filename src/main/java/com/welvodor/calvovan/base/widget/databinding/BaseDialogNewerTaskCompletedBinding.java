/*
 * Binds the newcomer-task completion dialog: a LinearLayout root and its single OK text, which
 * bind() finds by id.
 */
package com.welvodor.calvovan.base.widget.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

/**
 * Binding of base_dialog_newer_task_completed: the newcomer tasks' completion notice and its OK
 * button.
 */
public final class BaseDialogNewerTaskCompletedBinding implements ViewBinding {
  /** The layout this binding is for. */
  public static final int layout = LayoutRes2.base_dialog_newer_task_completed;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  public BaseDialogNewerTaskCompletedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only tv_ok is looked up. When it is absent, no binding is made and the exception message
   * carries the id's resource name.
   */
  @NonNull
  public static BaseDialogNewerTaskCompletedBinding bind(@NonNull View rootView) {
    int id = ViewIds.tv_ok;
    TextView tvOk = ViewBindings.findChildViewById(rootView, id);
    if (tvOk == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast without a check, so a root that is not a LinearLayout throws
    // ClassCastException.
    return new BaseDialogNewerTaskCompletedBinding((LinearLayout) rootView, tvOk);
  }
}
