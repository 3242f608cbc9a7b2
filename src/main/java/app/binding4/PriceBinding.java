/*
 * Typed access to a price text view and its unit text view inside a LinearLayout root. bind looks
 * up the price first and the unit second, so when both are absent the exception names the price id
 * only.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

public final class PriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView priceUnitView;

  public PriceBinding(@NonNull LinearLayout rootView, @NonNull TextView priceView,
      @NonNull TextView priceUnitView) {
    this.rootView = rootView;
    this.priceView = priceView;
    this.priceUnitView = priceUnitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Callers pass an already-inflated view, since nothing here inflates the layout; the root must
   * be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static PriceBinding bind(@NonNull View rootView) {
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

      return new PriceBinding((LinearLayout) rootView, priceView, priceUnitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
