/*
 * View binding, with no data-binding expressions, for a layout whose root LinearLayout holds a
 * toolbar, four text views and a FrameLayout. bind looks up each required child by id and fails at
 * the first one that is missing. The constructor only stores the views, and getRoot returns the
 * root layout.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.HouseToolbar;

import app.res2.ViewIds;

public final class WebviewFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView zanDocText;

  @NonNull
  public final FrameLayout webviewContainer;

  public WebviewFragmentBinding(@NonNull LinearLayout rootLayout,
                                 @NonNull HouseToolbar toolbar, @NonNull TextView feedbackText,
                                 @NonNull TextView ratingText, @NonNull TextView shareText,
                                 @NonNull TextView zanDocText, @NonNull FrameLayout webviewContainer) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.feedbackText = feedbackText;
    this.ratingText = ratingText;
    this.shareText = shareText;
    this.zanDocText = zanDocText;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Checks the ids in a fixed order: toolbar, feedback, rating, share, zan-doc, then the
   * container. The root is cast to LinearLayout, which throws ClassCastException for any other
   * root type.
   */
  @NonNull
  public static WebviewFragmentBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the first view that was not
    // found.
    int id;
    // Any lookup that returns null breaks out of this block. Only a complete set reaches the
    // return.
    missingId: {
      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_feedback;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = ViewIds.tv_rating;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = ViewIds.tv_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = ViewIds.tv_zan_doc;
      TextView zanDocText = ViewBindings.findChildViewById(rootView, id);
      if (zanDocText == null) {
        break missingId;
      }

      id = ViewIds.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new WebviewFragmentBinding((LinearLayout) rootView, toolbar, feedbackText,
              ratingText, shareText, zanDocText, webviewContainer);
    }
    // Example: if tv_rating is absent, id still equals ViewIds.tv_rating here. getResourceName
    // then gives its full package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
