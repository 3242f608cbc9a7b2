/*
 * Binds price, price unit and user type text views under a ConstraintLayout root. It uses the same
 * price and unit ids as the LinearLayout price binding and adds a third lookup for the user type;
 * the three checks run in order and the first absent one is reported by resource name in a
 * NullPointerException.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

public final class PriceUserTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView priceUnitView;

  @NonNull
  public final TextView userTypeView;

  public PriceUserTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView priceView,
      @NonNull TextView priceUnitView, @NonNull TextView userTypeView) {
    this.rootView = rootView;
    this.priceView = priceView;
    this.priceUnitView = priceUnitView;
    this.userTypeView = userTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceUserTypeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds.srvb_tv_price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_price_unit;
      TextView priceUnitView = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitView == null) {
        break missingId;
      }

      // Checked last, so a layout that has both price views but lacks the user type still fails;
      // there is no partial binding with an absent field.
      id = ViewIds.srvb_tv_user_type;
      TextView userTypeView = ViewBindings.findChildViewById(rootView, id);
      if (userTypeView == null) {
        break missingId;
      }

      // The cast happens only after all three views resolve; any other root class throws
      // ClassCastException.
      return new PriceUserTypeBinding((ConstraintLayout) rootView, priceView, priceUnitView,
          userTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
