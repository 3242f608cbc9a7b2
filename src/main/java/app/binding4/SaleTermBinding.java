/*
 * Wraps a layout whose only required child is a sale-term text view. bind finds it under the given
 * root or throws naming its id. inflate attaches the layout's children to a parent and binds that
 * parent.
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

public final class SaleTermBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView srvbTvSaleTerm;

  public SaleTermBinding(@NonNull View rootView, @NonNull TextView srvbTvSaleTerm) {
    this.rootView = rootView;
    this.srvbTvSaleTerm = srvbTvSaleTerm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleTermBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit, so the error path can only ever report
    // srvb_tv_sale_term.
    missingId: {
      id = ViewIds.srvb_tv_sale_term;
      TextView srvbTvSaleTerm = ViewBindings.findChildViewById(rootView, id);
      if (srvbTvSaleTerm == null) {
        break missingId;
      }

      return new SaleTermBinding(rootView, srvbTvSaleTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SaleTermBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the parent becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_sale_term, parent);
    return SaleTermBinding.bind(parent);
  }
}
