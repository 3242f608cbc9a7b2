/*
 * Binds the customer order detail screen: a LinearLayout root with two text-view buttons and a
 * toolbar, all required. bind finds them in a fixed order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package serviceorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.HouseToolbar;

import app.order.res.ViewIds;

public final class CustomerOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView srvocBtnToOrderDetail;

  @NonNull
  public final TextView srvocBtnToReviewDetail;

  @NonNull
  public final HouseToolbar toolbar;

  public CustomerOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView srvocBtnToOrderDetail, @NonNull TextView srvocBtnToReviewDetail,
      @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.srvocBtnToOrderDetail = srvocBtnToOrderDetail;
    this.srvocBtnToReviewDetail = srvocBtnToReviewDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups use the ids in ViewIds, and the toolbar id shares its name with ids in other layouts'
   * id classes, so the id class must match the layout being bound.
   */
  @NonNull
  public static CustomerOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block; id then names the view that failed.
    missingId: {
      id = ViewIds.srvoc_btn_to_order_detail;
      TextView srvocBtnToOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (srvocBtnToOrderDetail == null) {
        break missingId;
      }

      id = ViewIds.srvoc_btn_to_review_detail;
      TextView srvocBtnToReviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (srvocBtnToReviewDetail == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after every lookup has succeeded.
      return new CustomerOrderDetailBinding((LinearLayout) rootView, srvocBtnToOrderDetail,
          srvocBtnToReviewDetail, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
