/*
 * Binds one row of an order list. inflate adds the row layout to a parent, and bind then collects
 * twenty-two child views (product area, high-risk notice, setup and price rows, totals, bottom
 * actions) into final fields. Unlike the screen bindings, the root is kept as a plain View and is
 * never cast, so any ViewGroup holding these ids can serve as root. Lookups run in declaration
 * order and stop at the first missing id, which is reported by resource name.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.LayoutIds;
import app.res5.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvodor.calvovan.service.order.client.ui.widget.OrderItemBottomActionsLayout;

/**
 * 订单列表子项
 */
public final class OrderItemBinding implements ViewBinding {

  /**
   * Root used for the lookups. When the binding is built through inflate, this is the parent
   * passed in, not a view from the row layout itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout productFrame;

  /**
   * Holds the high-risk content and price text views. All three are bound as separate fields.
   */
  @NonNull
  public final LinearLayout highRiskContainer;

  @NonNull
  public final TextView highRiskContent;

  @NonNull
  public final TextView highRiskPrice;

  @NonNull
  public final OrderItemBottomActionsLayout operateLayout;

  @NonNull
  public final LinearLayout orderSetupLayout;

  @NonNull
  public final LinearLayout productTotalLayout;

  @NonNull
  public final LinearLayout setupPriceLayout;

  @NonNull
  public final LinearLayout totalPriceLayout;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderName;

  /**
   * Typed only as View, so a view of any class at product_divider satisfies the binding.
   */
  @NonNull
  public final View productDivider;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final ShapeableImageView setupAvatar;

  @NonNull
  public final TextView setupCount;

  @NonNull
  public final TextView setupName;

  @NonNull
  public final TextView setupPrice;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceTag;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvProductTotal;

  public OrderItemBinding(@NonNull View rootView, @NonNull FrameLayout productFrame,
      @NonNull LinearLayout highRiskContainer, @NonNull TextView highRiskContent,
      @NonNull TextView highRiskPrice, @NonNull OrderItemBottomActionsLayout operateLayout,
      @NonNull LinearLayout orderSetupLayout, @NonNull LinearLayout productTotalLayout,
      @NonNull LinearLayout setupPriceLayout, @NonNull LinearLayout totalPriceLayout,
      @NonNull ImageView orderIcon, @NonNull TextView orderName, @NonNull View productDivider,
      @NonNull RecyclerView productRecyclerView, @NonNull ShapeableImageView setupAvatar,
      @NonNull TextView setupCount, @NonNull TextView setupName, @NonNull TextView setupPrice,
      @NonNull TextView state, @NonNull TextView totalPrice, @NonNull TextView totalPriceTag,
      @NonNull TextView tvNeed, @NonNull TextView tvProductTotal) {
    this.rootView = rootView;
    this.productFrame = productFrame;
    this.highRiskContainer = highRiskContainer;
    this.highRiskContent = highRiskContent;
    this.highRiskPrice = highRiskPrice;
    this.operateLayout = operateLayout;
    this.orderSetupLayout = orderSetupLayout;
    this.productTotalLayout = productTotalLayout;
    this.setupPriceLayout = setupPriceLayout;
    this.totalPriceLayout = totalPriceLayout;
    this.orderIcon = orderIcon;
    this.orderName = orderName;
    this.productDivider = productDivider;
    this.productRecyclerView = productRecyclerView;
    this.setupAvatar = setupAvatar;
    this.setupCount = setupCount;
    this.setupName = setupName;
    this.setupPrice = setupPrice;
    this.state = state;
    this.totalPrice = totalPrice;
    this.totalPriceTag = totalPriceTag;
    this.tvNeed = tvNeed;
    this.tvProductTotal = tvProductTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated layout to parent, and bind then
   * searches parent, so the returned binding's root is parent itself. findChildViewById walks
   * parent's children in order and returns the first match. If parent already holds views with
   * these ids, those earlier children are found before the newly inflated ones.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks for a null parent even though the parameter is annotated non-null, and fails with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The value inflate returns here is parent itself, so it is not kept and parent is passed
    // straight to bind.
    inflater.inflate(LayoutIds.customer_order_item, parent);
    return bind(parent);
  }

  /**
   * Looks up each of the twenty-two ids under rootView in declaration order. id always holds the
   * id being sought, so a break leaves the missing one there for the message. Several field names
   * differ from their ids, for example productFrame comes from fl_product and operateLayout from
   * ll_operate.
   */
  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.fl_product;
      FrameLayout productFrame = ViewBindings.findChildViewById(rootView, id);
      if (productFrame == null) {
        break missingId;
      }

      id = ViewIds.high_risk_container;
      LinearLayout highRiskContainer = ViewBindings.findChildViewById(rootView, id);
      if (highRiskContainer == null) {
        break missingId;
      }

      id = ViewIds.high_risk_content;
      TextView highRiskContent = ViewBindings.findChildViewById(rootView, id);
      if (highRiskContent == null) {
        break missingId;
      }

      id = ViewIds.high_risk_price;
      TextView highRiskPrice = ViewBindings.findChildViewById(rootView, id);
      if (highRiskPrice == null) {
        break missingId;
      }

      id = ViewIds.ll_operate;
      OrderItemBottomActionsLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_order_setup;
      LinearLayout orderSetupLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSetupLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_product_total;
      LinearLayout productTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (productTotalLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_setup_price;
      LinearLayout setupPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (setupPriceLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_total_price;
      LinearLayout totalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLayout == null) {
        break missingId;
      }

      id = ViewIds.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = ViewIds.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = ViewIds.product_divider;
      View productDivider = ViewBindings.findChildViewById(rootView, id);
      if (productDivider == null) {
        break missingId;
      }

      id = ViewIds.productRecyclerView;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.setup_avatar;
      ShapeableImageView setupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (setupAvatar == null) {
        break missingId;
      }

      id = ViewIds.setup_count;
      TextView setupCount = ViewBindings.findChildViewById(rootView, id);
      if (setupCount == null) {
        break missingId;
      }

      id = ViewIds.setup_name;
      TextView setupName = ViewBindings.findChildViewById(rootView, id);
      if (setupName == null) {
        break missingId;
      }

      id = ViewIds.setup_price;
      TextView setupPrice = ViewBindings.findChildViewById(rootView, id);
      if (setupPrice == null) {
        break missingId;
      }

      id = ViewIds.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = ViewIds.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = ViewIds.total_price_tag;
      TextView totalPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTag == null) {
        break missingId;
      }

      id = ViewIds.tv_need;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = ViewIds.tv_product_total;
      TextView tvProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotal == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, so this return cannot fail once every lookup
      // has succeeded.
      return new OrderItemBinding(rootView, productFrame, highRiskContainer, highRiskContent,
          highRiskPrice, operateLayout, orderSetupLayout, productTotalLayout, setupPriceLayout,
          totalPriceLayout, orderIcon, orderName, productDivider, productRecyclerView, setupAvatar,
          setupCount, setupName, setupPrice, state, totalPrice, totalPriceTag, tvNeed,
          tvProductTotal);
    }
    // Reached only through a break; converts the remembered id to its entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
