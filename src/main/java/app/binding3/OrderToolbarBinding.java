/*
 * Binds a toolbar layout whose LinearLayout root holds two text buttons and a HouseToolbar. bind
 * looks up the order-detail button, the review-detail button and the toolbar by id, in that order.
 * It throws with the resource name of the first one absent. Once all three are found, it casts the
 * root and stores the four views.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class OrderToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView orderDetailButton;

  @NonNull
  public final TextView reviewDetailButton;

  @NonNull
  public final HouseToolbar toolbar;

  public OrderToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView orderDetailButton,
      @NonNull TextView reviewDetailButton, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.orderDetailButton = orderDetailButton;
    this.reviewDetailButton = reviewDetailButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderToolbarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // A failed lookup breaks out of this block with id still set to the view just sought. For
    // example, a missing toolbar leaves id at ViewIds.toolbar, even though both buttons were
    // found.
    missingId: {
      id = ViewIds.srvoc_btn_to_order_detail;
      TextView orderDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailButton == null) {
        break missingId;
      }

      id = ViewIds.srvoc_btn_to_review_detail;
      TextView reviewDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailButton == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast is reached only after all three lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new OrderToolbarBinding((LinearLayout) rootView, orderDetailButton, reviewDetailButton,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
