/*
 * Holds direct references to the seven views of an order price summary: two row containers, a
 * coupon list, two price layouts and two texts. inflate adds the layout's views to a caller's
 * parent and then binds that parent. bind can be called on any view whose children carry the seven
 * ids. bind either returns a complete binding or throws naming the first id it could not find, so
 * a returned object never has a null field.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;
import app.resource.ServiceLayoutIds;

import com.welvodor.calvovan.service.base.ui.widget.OrderPriceLayout;

public final class OrderPriceTotalBinding implements ViewBinding {
  /**
   * Is the parent passed to inflate or the view passed to bind, not a view created from the layout
   * itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout riskPriceLayout;

  @NonNull
  public final LinearLayout totalPriceLayout;

  @NonNull
  public final RecyclerView couponsList;

  @NonNull
  public final OrderPriceLayout riskPrice;

  @NonNull
  public final TextView tips;

  @NonNull
  public final OrderPriceLayout totalPrice;

  @NonNull
  public final TextView totalPriceDesc;

  public OrderPriceTotalBinding(@NonNull View rootView, @NonNull LinearLayout riskPriceLayout,
      @NonNull LinearLayout totalPriceLayout, @NonNull RecyclerView couponsList,
      @NonNull OrderPriceLayout riskPrice, @NonNull TextView tips,
      @NonNull OrderPriceLayout totalPrice, @NonNull TextView totalPriceDesc) {
    this.rootView = rootView;
    this.riskPriceLayout = riskPriceLayout;
    this.totalPriceLayout = totalPriceLayout;
    this.couponsList = couponsList;
    this.riskPrice = riskPrice;
    this.tips = tips;
    this.totalPrice = totalPrice;
    this.totalPriceDesc = totalPriceDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPriceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the parent explicitly because the annotation alone does not stop a null at runtime,
    // and the lookups below need the parent as their root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the new views to parent and returns
    // parent, so nothing needs to be kept from its result.
    inflater.inflate(ServiceLayoutIds.srvb_layout_order_price_total, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderPriceTotalBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order. The first null breaks out with id still holding the failing
    // id, so when several views are missing only the first is reported. A found view of another
    // class fails its assignment with a ClassCastException instead.
    missingId: {
      id = ViewIds.srvb_ll_risk_price;
      LinearLayout riskPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskPriceLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_total_price;
      LinearLayout totalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_rv_coupons;
      RecyclerView couponsList = ViewBindings.findChildViewById(rootView, id);
      if (couponsList == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_risk_price;
      OrderPriceLayout riskPrice = ViewBindings.findChildViewById(rootView, id);
      if (riskPrice == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_total_price;
      OrderPriceLayout totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_total_price_desc;
      TextView totalPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceDesc == null) {
        break missingId;
      }

      return new OrderPriceTotalBinding(rootView, riskPriceLayout, totalPriceLayout, couponsList,
          riskPrice, tips, totalPrice, totalPriceDesc);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
