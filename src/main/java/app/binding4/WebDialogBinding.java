/*
 * Binds a FrameLayout dialog root to a web container, a close icon, an ensure layout with its
 * ensure text, a title layout, a divider and a nested loading binding. bind looks up the seven ids
 * in a fixed order, wraps the loading view in LoadingBinding as soon as it is found, and throws
 * naming the first id that is absent. There is no inflate, so the dialog's layout is inflated
 * elsewhere and its root is passed in.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;
import app.ui.binding.LoadingBinding;

public final class WebDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout webLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout ensureLayout;

  /**
   * This field is held as a LoadingBinding, so callers reach the loading views through that
   * binding's own fields rather than through a View.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView ensureText;

  @NonNull
  public final View divider;

  public WebDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout webLayout,
      @NonNull ImageView closeIcon, @NonNull LinearLayout ensureLayout,
      @NonNull LoadingBinding loading, @NonNull RelativeLayout titleLayout,
      @NonNull TextView ensureText, @NonNull View divider) {
    this.rootView = rootView;
    this.webLayout = webLayout;
    this.closeIcon = closeIcon;
    this.ensureLayout = ensureLayout;
    this.loading = loading;
    this.titleLayout = titleLayout;
    this.ensureText = ensureText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.common_fl_web;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_ensure;
      LinearLayout ensureLayout = ViewBindings.findChildViewById(rootView, id);
      if (ensureLayout == null) {
        break missingId;
      }

      // Only a View is required for this id. The typed form is produced by LoadingBinding.bind,
      // which runs before the title layout is searched.
      id = ViewIds.ll_loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = ViewIds.rlv_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_ensure;
      TextView ensureText = ViewBindings.findChildViewById(rootView, id);
      if (ensureText == null) {
        break missingId;
      }

      // The divider is declared as a plain View, so whatever its class, only its absence can fail
      // this step.
      id = ViewIds.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a FrameLayout still passes all seven
      // lookups before failing with a ClassCastException.
      return new WebDialogBinding((FrameLayout) rootView, webLayout, closeIcon, ensureLayout,
          binding_loading, titleLayout, ensureText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
