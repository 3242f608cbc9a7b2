/*
 * Gives typed access to the six child views of a bottom bar layout: a next button, a cart layout,
 * a cart icon, an inner LinearLayout, a red-dot amount view and a total price layout. inflate
 * attaches the layout to a given parent and binds that parent, so the parent becomes the root.
 * bind checks each required child in order and throws an exception naming the first absent ID
 * instead of returning a partly filled holder.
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
import com.welvodor.calvovan.service.base.ui.widget.customer.PartsCartLayout;

import java.util.Objects;

public final class PartsCartBottomBinding implements ViewBinding {
  /**
   * When built through inflate this is the caller's parent, not a view created by the inflation.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final PartsCartLayout cartLayout;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MessageRedDotView amountView;

  @NonNull
  public final TotalPriceLayout totalPrice;

  /**
   * Assigns the given references without checks; only bind guarantees they were all found under
   * the root.
   */
  public PartsCartBottomBinding(@NonNull View rootView, @NonNull TextView nextButton,
      @NonNull PartsCartLayout cartLayout, @NonNull ImageView cartIcon,
      @NonNull LinearLayout bottomLayout, @NonNull MessageRedDotView amountView,
      @NonNull TotalPriceLayout totalPrice) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.cartLayout = cartLayout;
    this.cartIcon = cartIcon;
    this.bottomLayout = bottomLayout;
    this.amountView = amountView;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsCartBottomBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, and a break leaves the labeled block, so the error path
    // always reports the lookup that failed.
    int id;
    missingId: {
      id = ViewIds.srvb_btn_next;
      // findChildViewById looks only beneath rootView and returns null for an absent ID, which
      // triggers the break.
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_cart_layout;
      PartsCartLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_cart;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_amount;
      MessageRedDotView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_total_price;
      TotalPriceLayout totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      return new PartsCartBottomBinding(rootView, nextButton, cartLayout, cartIcon, bottomLayout,
          amountView, totalPrice);
    }
    // Example: if the button, cart layout and icon are found but the inner LinearLayout is not, id
    // is srvb_ll_bottom, and the exception reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PartsCartBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent during inflation is what lets bind(parent) find these views; a null
    // parent is rejected by requireNonNull before inflation.
    inflater.inflate(ServiceLayoutIds.srvb_layout_parts_cart_bottom, parent);
    return bind(parent);
  }
}
