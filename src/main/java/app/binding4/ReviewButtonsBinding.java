/*
 * Holds a LinearLayout root with a view-report and a view-review button. bind resolves the report
 * button and then the review button, building the binding only when both exist; otherwise it
 * throws a NullPointerException carrying the missing id's resource name.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

public final class ReviewButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final TextView reviewButton;

  public ReviewButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView reportButton,
      @NonNull TextView reviewButton) {
    this.rootView = rootView;
    this.reportButton = reportButton;
    this.reviewButton = reviewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate here, so the root passed in must already contain both buttons and be a
   * LinearLayout; a different root class fails at the cast with ClassCastException.
   */
  @NonNull
  public static ReviewButtonsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds.srvb_btn_view_report;
      TextView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_btn_view_review;
      TextView reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      return new ReviewButtonsBinding((LinearLayout) rootView, reportButton, reviewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
