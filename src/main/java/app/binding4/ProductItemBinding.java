/*
 * Binds one product row with count, description and name text views plus a divider view. inflate
 * attaches the row layout into the given parent and binds on the parent, so the parent is the root
 * held here; bind can equally be given a root that already contains these views. Four lookups run
 * in order and the first absent one ends binding with its resource name.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.resource.ViewIds;
import app.resource.ServiceLayoutIds;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView descView;

  /**
   * Typed only as View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameView;

  public ProductItemBinding(@NonNull View rootView, @NonNull TextView countView,
      @NonNull TextView descView, @NonNull View divider, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.countView = countView;
    this.descView = descView;
    this.divider = divider;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating so a null parent fails with the name parent, since the parent is
    // needed both to attach the views and to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.engineer_order_product_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds.product_count;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = ViewIds.product_des;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = ViewIds.product_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.product_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new ProductItemBinding(rootView, countView, descView, divider, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
