/*
 * Holds the two text buttons of a report row inside a LinearLayout root. bind finds both buttons
 * among the root's children and only then casts the root. If either button is absent, it throws
 * with that button's resource name.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

public final class ReportButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnPostReport;

  @NonNull
  public final TextView btnReviewCustomer;

  public ReportButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPostReport,
      @NonNull TextView btnReviewCustomer) {
    this.rootView = rootView;
    this.btnPostReport = btnPostReport;
    this.btnReviewCustomer = btnReviewCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportButtonsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.srvb_btn_post_report;
      TextView btnPostReport = ViewBindings.findChildViewById(rootView, id);
      if (btnPostReport == null) {
        break missingId;
      }

      id = ViewIds.srvb_btn_review_customer;
      TextView btnReviewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewCustomer == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root of another type fails with ClassCastException
      // only when both buttons exist.
      return new ReportButtonsBinding((LinearLayout) rootView, btnPostReport, btnReviewCustomer);
    }
    // id still holds whichever of the two lookups returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
