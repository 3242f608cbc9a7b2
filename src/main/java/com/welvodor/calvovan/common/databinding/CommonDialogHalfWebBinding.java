/*
 * Binds the half-screen web dialog layout: bind looks up the web container and the included title
 * bar by id under the given root, wraps the title bar in its own TitleCloseBinding, and returns
 * both together with the root.
 */
package com.welvodor.calvovan.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;
import app.ui.binding.TitleCloseBinding;

/**
 * View binding of common_dialog_half_web: the included title bar (title and close) and the web
 * container that HalfWebDialog fills.
 */
public final class CommonDialogHalfWebBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout commonFlWeb;

  @NonNull
  public final TitleCloseBinding commonLlTitle;

  private CommonDialogHalfWebBinding(@NonNull View rootView, @NonNull FrameLayout commonFlWeb,
      @NonNull TitleCloseBinding commonLlTitle) {
    this.rootView = rootView;
    this.commonFlWeb = commonFlWeb;
    this.commonLlTitle = commonLlTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogHalfWebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it checks, so a break out of this block leaves id naming the
    // first missing view, the web container being checked first.
    missingId: {
      id = ViewIds.common_fl_web;
      FrameLayout commonFlWeb = ViewBindings.findChildViewById(rootView, id);
      if (commonFlWeb == null) {
        break missingId;
      }

      id = ViewIds.common_ll_title;
      View commonLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonLlTitle == null) {
        break missingId;
      }
      TitleCloseBinding binding_commonLlTitle = TitleCloseBinding.bind(commonLlTitle);

      return new CommonDialogHalfWebBinding(rootView, commonFlWeb, binding_commonLlTitle);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
