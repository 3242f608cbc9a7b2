/*
 * Binds five text views of a service charge layout whose top view is a ConstraintLayout. bind
 * checks the charge, charge description, price, price unit and user type views in that order and
 * throws a NullPointerException naming the first id not found. Only after all are found does it
 * cast the root for the holder. Binding is the only way in; there is no inflate here.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

public final class ServiceChargeBinding implements ViewBinding {
  /**
   * The view passed to bind, kept with its ConstraintLayout type; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final TextView chargeDescText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final TextView userTypeText;

  public ServiceChargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chargeText,
      @NonNull TextView chargeDescText, @NonNull TextView priceText,
      @NonNull TextView priceUnitText, @NonNull TextView userTypeText) {
    this.rootView = rootView;
    this.chargeText = chargeText;
    this.chargeDescText = chargeDescText;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
    this.userTypeText = userTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceChargeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.srvb_tv_charge;
      TextView chargeText = ViewBindings.findChildViewById(rootView, id);
      if (chargeText == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_charge_desc;
      TextView chargeDescText = ViewBindings.findChildViewById(rootView, id);
      if (chargeDescText == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_price_unit;
      TextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitText == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_user_type;
      TextView userTypeText = ViewBindings.findChildViewById(rootView, id);
      if (userTypeText == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      return new ServiceChargeBinding((ConstraintLayout) rootView, chargeText, chargeDescText,
          priceText, priceUnitText, userTypeText);
    }
    // getResourceName gives the readable package:type/entry name of whichever id broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
