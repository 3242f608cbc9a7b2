/*
 * Binds four text views of an inflated layout into fixed, typed references so callers skip
 * repeated ID lookups. Inflate adds the layout to the given parent and then binds that parent,
 * while bind works on any view that already holds the children. Lookups run in a fixed order, and
 * the first view not found ends binding with an exception.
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

public final class ArriveTimeBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView tvChargesDesc;

  @NonNull
  public final TextView tvChargesTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ArriveTimeBinding(@NonNull View root, @NonNull TextView tvChargesDesc,
      @NonNull TextView tvChargesTip, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.tvChargesDesc = tvChargesDesc;
    this.tvChargesTip = tvChargesTip;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ArriveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the binding's root, so a null parent is rejected here, with "parent" in
    // the message.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the new views to it, so the returned view is
    // ignored and bind searches the parent itself.
    inflater.inflate(ServiceLayoutIds.srvb_layout_arrive_time2, parent);
    return bind(parent);
  }

  @NonNull
  public static ArriveTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so after any break id still holds the first
    // ID that was not found.
    missingId: {
      id = ViewIds.srvb_tv_charges_desc;
      TextView tvChargesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChargesDesc == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_charges_tip;
      TextView tvChargesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChargesTip == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ArriveTimeBinding(rootView, tvChargesDesc, tvChargesTip, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
