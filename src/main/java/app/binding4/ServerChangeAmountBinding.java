/*
 * Binds a row made of a list image, a number button, a unit-price layout, a series-name text view
 * and a divider view to typed fields. bind resolves the five ids in that order and throws naming
 * the first one that is absent. inflate attaches the layout to a parent and binds the parent.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.base.widget.numberbutton.ApiCallNumberButton;
import com.welvodor.calvovan.service.base.ui.widget.UnitPriceLayout;

import java.util.Objects;

public final class ServerChangeAmountBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ListImageView image;

  @NonNull
  public final ApiCallNumberButton numberButton;

  /**
   * This field is typed as UnitPriceLayout, though CouponItemBinding reads the same srvb_tv_price
   * id as a TextView. Each binding takes the type from its own layout, so the two bindings cannot
   * be used in place of each other.
   */
  @NonNull
  public final UnitPriceLayout price;

  @NonNull
  public final TextView seriesName;

  @NonNull
  public final View divider;

  public ServerChangeAmountBinding(@NonNull View rootView, @NonNull ListImageView image,
      @NonNull ApiCallNumberButton numberButton, @NonNull UnitPriceLayout price,
      @NonNull TextView seriesName, @NonNull View divider) {
    this.rootView = rootView;
    this.image = image;
    this.numberButton = numberButton;
    this.price = price;
    this.seriesName = seriesName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerChangeAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvb_iv_series;
      ListImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.srvb_number_button;
      ApiCallNumberButton numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_price;
      // The assignment casts to UnitPriceLayout. Binding a layout whose srvb_tv_price view is a
      // plain TextView throws a ClassCastException here rather than the missing-view exception.
      UnitPriceLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_series_name;
      TextView seriesName = ViewBindings.findChildViewById(rootView, id);
      if (seriesName == null) {
        break missingId;
      }

      id = ViewIds.srvb_v_divider;
      // A plain View is enough for the divider, so any view class under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ServerChangeAmountBinding(rootView, image, numberButton, price, seriesName,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ServerChangeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since bind needs a real parent to search once the views
    // are attached to it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_customer_server_change_amount, parent);
    return bind(parent);
  }
}
