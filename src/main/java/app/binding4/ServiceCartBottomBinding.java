/*
 * Binds the bottom bar of the service cart: a next button, cart and cart-charges panels, a cart
 * icon, a bottom row, an amount badge and a total price widget. inflate attaches the layout to a
 * caller-supplied parent and binds from that parent. bind requires all seven ids and reports the
 * first absent one by resource name.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.base.widget.textview.MessageRedDotView;
import com.welvodor.calvovan.service.base.ui.widget.TotalPriceLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.ServerCartChargesLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.ServerCartLayout;

import java.util.Objects;

public final class ServiceCartBottomBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Declared as TextView, so the layout element with srvb_btn_next must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ServerCartChargesLayout cartChargesLayout;

  @NonNull
  public final ServerCartLayout cartLayout;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as MessageRedDotView despite the tv prefix. The lookup casts to this class, so the
   * element with srvb_tv_amount must be one.
   */
  @NonNull
  public final MessageRedDotView tvAmount;

  /**
   * Typed as TotalPriceLayout rather than TextView; callers must use that widget's own API.
   */
  @NonNull
  public final TotalPriceLayout tvTotalPrice;

  /**
   * No validation; non-null fields are guaranteed only for bindings produced by bind.
   */
  public ServiceCartBottomBinding(@NonNull View rootView, @NonNull TextView btnNext,
      @NonNull ServerCartChargesLayout cartChargesLayout, @NonNull ServerCartLayout cartLayout,
      @NonNull ImageView ivCart, @NonNull LinearLayout llBottom,
      @NonNull MessageRedDotView tvAmount, @NonNull TotalPriceLayout tvTotalPrice) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cartChargesLayout = cartChargesLayout;
    this.cartLayout = cartLayout;
    this.ivCart = ivCart;
    this.llBottom = llBottom;
    this.tvAmount = tvAmount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null because the cart bottom layout is attached to it, and the binding's
   * root is that same parent.
   */
  @NonNull
  public static ServiceCartBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_service_cart_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static ServiceCartBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // The block exits on the first null lookup with id still holding that lookup's id. For
    // example, if btnNext and both cart panels are found but srvb_iv_cart is missing, the error
    // names srvb_iv_cart and the last three ids are skipped.
    missingId: {
      id = ViewIds.srvb_btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.srvb_cart_charges_layout;
      ServerCartChargesLayout cartChargesLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartChargesLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_cart_layout;
      ServerCartLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_amount;
      MessageRedDotView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_total_price;
      TotalPriceLayout tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; argument order mirrors the constructor.
      return new ServiceCartBottomBinding(rootView, btnNext, cartChargesLayout, cartLayout, ivCart,
          llBottom, tvAmount, tvTotalPrice);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
