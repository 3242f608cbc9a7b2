/*
 * Binds a LinearLayout root and its two text buttons, found by the ids srvb_btn_review_customer
 * and srvb_btn_view_report. It builds the binding only when both buttons are present and otherwise
 * throws naming the first missing id.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

public final class ViewReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView reviewCustomerButton;

  @NonNull
  public final TextView viewReportButton;

  public ViewReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reviewCustomerButton, @NonNull TextView viewReportButton) {
    this.rootView = rootView;
    this.reviewCustomerButton = reviewCustomerButton;
    this.viewReportButton = viewReportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The review button is searched first, so if both are missing the message names
    // srvb_btn_review_customer.
    missingId: {
      id = ViewIds.srvb_btn_review_customer;
      TextView reviewCustomerButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewCustomerButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_btn_view_report;
      TextView viewReportButton = ViewBindings.findChildViewById(rootView, id);
      if (viewReportButton == null) {
        break missingId;
      }

      // Casts the root only now, so a root that is not a LinearLayout passes both lookups and then
      // throws ClassCastException.
      return new ViewReportBinding((LinearLayout) rootView, reviewCustomerButton, viewReportButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
