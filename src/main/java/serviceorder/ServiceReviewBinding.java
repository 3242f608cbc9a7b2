/*
 * Binds the service review screen: a LinearLayout root with two review cards, an empty-state view,
 * a paging refresh layout and a toolbar, all required. bind looks them up in field order. It
 * returns the holder once all five are found and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package serviceorder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.recyclerview.RecyclerEmptyView;
import com.welvodor.calvovan.service.base.ui.widget.ReviewCardLayout2;

import app.order.res.ViewIds;

public final class ServiceReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This and the next field share the type ReviewCardLayout2; only their ids tell the customer
   * card from the engineer card.
   */
  @NonNull
  public final ReviewCardLayout2 srvoeCardCustomerReview;

  @NonNull
  public final ReviewCardLayout2 srvoeCardEngineerReview;

  @NonNull
  public final RecyclerEmptyView srvoeEmptyCustomerReview;

  @NonNull
  public final PageRefreshLayout srvoeSrlReview;

  @NonNull
  public final HouseToolbar toolbar;

  /**
   * Both review cards are constructor arguments of the same type, so swapping them compiles
   * without error; bind passes them in id order.
   */
  public ServiceReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ReviewCardLayout2 srvoeCardCustomerReview,
      @NonNull ReviewCardLayout2 srvoeCardEngineerReview,
      @NonNull RecyclerEmptyView srvoeEmptyCustomerReview,
      @NonNull PageRefreshLayout srvoeSrlReview, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.srvoeCardCustomerReview = srvoeCardCustomerReview;
    this.srvoeCardEngineerReview = srvoeCardEngineerReview;
    this.srvoeEmptyCustomerReview = srvoeEmptyCustomerReview;
    this.srvoeSrlReview = srvoeSrlReview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout for the final cast; the error path reads the resources of this
   * same root.
   */
  @NonNull
  public static ServiceReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error names when several views are missing; for example,
    // with both cards absent, the message names srvoe_card_customer_review.
    missingId: {
      id = ViewIds.srvoe_card_customer_review;
      ReviewCardLayout2 srvoeCardCustomerReview = ViewBindings.findChildViewById(rootView, id);
      if (srvoeCardCustomerReview == null) {
        break missingId;
      }

      id = ViewIds.srvoe_card_engineer_review;
      ReviewCardLayout2 srvoeCardEngineerReview = ViewBindings.findChildViewById(rootView, id);
      if (srvoeCardEngineerReview == null) {
        break missingId;
      }

      // The empty-state view is found separately from the refresh layout, so both must be present
      // even if only one is shown at a time.
      id = ViewIds.srvoe_empty_customer_review;
      RecyclerEmptyView srvoeEmptyCustomerReview = ViewBindings.findChildViewById(rootView, id);
      if (srvoeEmptyCustomerReview == null) {
        break missingId;
      }

      id = ViewIds.srvoe_srl_review;
      PageRefreshLayout srvoeSrlReview = ViewBindings.findChildViewById(rootView, id);
      if (srvoeSrlReview == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ServiceReviewBinding((LinearLayout) rootView, srvoeCardCustomerReview,
          srvoeCardEngineerReview, srvoeEmptyCustomerReview, srvoeSrlReview, toolbar);
    }
    // Resolves the failed numeric id to its resource name for the message; an id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
