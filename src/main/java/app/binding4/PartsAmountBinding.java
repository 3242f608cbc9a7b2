/*
 * Binds the six child views of a parts row to final fields: series image, amount, unit price,
 * product name, series name and a divider. inflate places the layout into a caller's parent and
 * binds that parent. bind looks up each id among the root's children and either builds the binding
 * or throws naming the first absent id.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;
import app.resource.ServiceLayoutIds;

import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.service.base.ui.widget.UnitPriceLayout;

public final class PartsAmountBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ListImageView series;

  @NonNull
  public final TextView amount;

  @NonNull
  public final UnitPriceLayout price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView seriesName;

  @NonNull
  public final View divider;

  public PartsAmountBinding(@NonNull View rootView, @NonNull ListImageView series,
      @NonNull TextView amount, @NonNull UnitPriceLayout price, @NonNull TextView productName,
      @NonNull TextView seriesName, @NonNull View divider) {
    this.rootView = rootView;
    this.series = series;
    this.amount = amount;
    this.price = price;
    this.productName = productName;
    this.seriesName = seriesName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without this check a null parent would reach bind, which needs a root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ServiceLayoutIds.srvb_layout_parts_amount, parent);
    // Binds the parent, so rootView is the caller's container and the lookups also see any
    // children it held before.
    return bind(parent);
  }

  @NonNull
  public static PartsAmountBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // If rootView is not a ViewGroup, findChildViewById finds nothing and the first id,
    // srvb_iv_series, is the one reported.
    missingId: {
      id = ViewIds.srvb_iv_series;
      ListImageView series = ViewBindings.findChildViewById(rootView, id);
      if (series == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_price;
      UnitPriceLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_series_name;
      TextView seriesName = ViewBindings.findChildViewById(rootView, id);
      if (seriesName == null) {
        break missingId;
      }

      // The divider is typed as plain View, so a view of any class with this id satisfies the
      // lookup.
      id = ViewIds.srvb_v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new PartsAmountBinding(rootView, series, amount, price, productName, seriesName,
          divider);
    }
    // Reached only through a break, with id naming the lookup that returned null. getResourceName
    // throws its own exception if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
