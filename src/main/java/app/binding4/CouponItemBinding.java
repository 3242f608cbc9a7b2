/*
 * Wraps a root view with typed references to a label and a price text view, so callers use fields
 * rather than id lookups. bind finds both and throws an exception naming the first id it cannot
 * find; inflate adds the item layout to a parent and binds that parent.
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

import java.util.Objects;

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView price;

  public CouponItemBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.label = label;
    this.price = price;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that came back
    // null. A missing label stops the search before the price is looked up.
    missingId: {
      id = ViewIds.srvb_tv_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new CouponItemBinding(rootView, label, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so the returned binding's
    // root is parent itself.
    inflater.inflate(ServiceLayoutIds.srvb_layout_coupons_item, parent);
    return bind(parent);
  }
}
