/*
 * Holds a title text view and a charges list from the delivery-mode layout. They come either from
 * a view the caller already inflated and passes to bind, or from inflate, which adds the layout's
 * children to a parent and then binds that parent. Either way bind throws if a required child id
 * is absent.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import java.util.Objects;

public final class DeliveryModeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView srvbRvCharges;

  @NonNull
  public final TextView srvbTvTitle;

  public DeliveryModeBinding(@NonNull View rootView, @NonNull RecyclerView srvbRvCharges,
      @NonNull TextView srvbTvTitle) {
    this.rootView = rootView;
    this.srvbRvCharges = srvbRvCharges;
    this.srvbTvTitle = srvbTvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryModeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path below with id still holding the first
    // missing view's id. Reaching the return means both views were found.
    missingId: {
      id = ViewIds.srvb_rv_charges;
      RecyclerView srvbRvCharges = ViewBindings.findChildViewById(rootView, id);
      if (srvbRvCharges == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_title;
      TextView srvbTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (srvbTvTitle == null) {
        break missingId;
      }

      return new DeliveryModeBinding(rootView, srvbRvCharges, srvbTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DeliveryModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new children to parent, so the binding's root is
    // parent itself rather than a fresh view.
    inflater.inflate(ServiceLayoutIds.srvb_layout_delivery_mode, parent);
    return DeliveryModeBinding.bind(parent);
  }
}
