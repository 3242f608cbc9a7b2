/*
 * Binds two TextView buttons under a LinearLayout root, one for posting a report and one for
 * viewing a review. bind returns the holder only when both are found and otherwise throws an
 * exception naming the missing ID. There is no inflate, so the caller passes an already inflated
 * root.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

public final class ReviewButtonsBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final TextView viewReviewButton;

  public ReviewButtonsBinding2(@NonNull LinearLayout rootView, @NonNull TextView reportButton,
      @NonNull TextView viewReviewButton) {
    this.rootView = rootView;
    this.reportButton = reportButton;
    this.viewReviewButton = viewReviewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewButtonsBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvb_btn_post_report;
      TextView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      // Runs only if the report button was found; otherwise the break above skips this lookup.
      id = ViewIds.srvb_btn_view_review;
      TextView viewReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewButton == null) {
        break missingId;
      }

      // The root is cast only after both buttons are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ReviewButtonsBinding2((LinearLayout) rootView, reportButton, viewReviewButton);
    }
    // Example: if the report button exists but the review button does not, id is
    // srvb_btn_view_review, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
