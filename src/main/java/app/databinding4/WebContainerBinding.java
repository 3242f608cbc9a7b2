/*
 * Binds a LinearLayout root holding a FrameLayout and an included title layout: bind finds each
 * child by id, wraps the included one with TitleCloseBinding.bind, and throws with the name of the
 * first missing id. Lookups run in field order, so a layout missing both children reports
 * common_fl_web.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;
import app.ui.binding.TitleCloseBinding;

public final class WebContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout commonFlWeb;

  @NonNull
  public final TitleCloseBinding commonLlTitle;

  public WebContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout commonFlWeb,
      @NonNull TitleCloseBinding commonLlTitle) {
    this.rootView = rootView;
    this.commonFlWeb = commonFlWeb;
    this.commonLlTitle = commonLlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so the labelled break leaves it naming the view that
      // was not found.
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
      // The included title is found as a plain View and passed to TitleCloseBinding.bind, so the
      // field holds that nested binding instead of the view.
      TitleCloseBinding binding_commonLlTitle = TitleCloseBinding.bind(commonLlTitle);
      return new WebContainerBinding((LinearLayout) rootView, commonFlWeb,
          binding_commonLlTitle);
    }
    // This point is reached only after a break; the message joins the fixed prefix with the
    // resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
