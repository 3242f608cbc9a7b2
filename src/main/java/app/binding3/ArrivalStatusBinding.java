/*
 * Gives typed access to the views of a status screen whose root is a FrameLayout: a close icon,
 * two layout containers, the reached and not-reached texts, and a nested loading binding. Callers
 * pass an already inflated view to bind. bind looks up the children in a fixed order and builds
 * the nested LoadingBinding from the v_loading view. It casts the root and calls the constructor
 * only after all six lookups succeed.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;
import app.ui.binding.LoadingBinding;

public final class ArrivalStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout ensureLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView notReachedText;

  @NonNull
  public final TextView reachedText;

  /**
   * Built from the v_loading child by LoadingBinding.bind, so that nested binding's own checks run
   * only after every view above it has been found.
   */
  @NonNull
  public final LoadingBinding loadingView;

  public ArrivalStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIcon,
      @NonNull LinearLayout ensureLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView notReachedText, @NonNull TextView reachedText,
      @NonNull LoadingBinding loadingView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.ensureLayout = ensureLayout;
    this.titleLayout = titleLayout;
    this.notReachedText = notReachedText;
    this.reachedText = reachedText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrivalStatusBinding bind(@NonNull View view) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after any break out of this labelled block it still
    // holds the view that failed; for example, if ll_ensure is absent, id equals ViewIds.ll_ensure
    // when the message is built below.
    missingId: {
      id = ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(view, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_ensure;
      LinearLayout ensureLayout = ViewBindings.findChildViewById(view, id);
      if (ensureLayout == null) {
        break missingId;
      }

      id = ViewIds.rlv_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(view, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_not_reached;
      TextView notReachedText = ViewBindings.findChildViewById(view, id);
      if (notReachedText == null) {
        break missingId;
      }

      id = ViewIds.tv_reached;
      TextView reachedText = ViewBindings.findChildViewById(view, id);
      if (reachedText == null) {
        break missingId;
      }

      id = ViewIds.v_loading;
      View vLoading = ViewBindings.findChildViewById(view, id);
      if (vLoading == null) {
        break missingId;
      }
      LoadingBinding loadingView = LoadingBinding.bind(vLoading);

      // The root cast comes last, so a root that is not a FrameLayout throws ClassCastException,
      // not the missing-view message, even when every child was found.
      return new ArrivalStatusBinding((FrameLayout) view, closeIcon, ensureLayout, titleLayout,
          notReachedText, reachedText, loadingView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
