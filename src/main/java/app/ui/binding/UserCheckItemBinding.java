/*
 * View binding for a list-item layout whose ConstraintLayout root holds a check box, a quantity
 * text and a warehouse name text. It has only bind, so the caller inflates the layout and passes
 * its root. bind finds the three children in order, throws a NullPointerException naming the first
 * missing id, and otherwise returns a holder with the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

import com.welvodor.calvovan.base.widget.check.ShieldAutoCheckBox;

public final class UserCheckItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShieldAutoCheckBox checkBox;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView warehouseNameText;

  public UserCheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShieldAutoCheckBox checkBox, @NonNull TextView quantityText,
      @NonNull TextView warehouseNameText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.quantityText = quantityText;
    this.warehouseNameText = warehouseNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCheckItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out leaves it naming the absent view.
    missingId: {
      id = ViewIds.user_cb_item;
      ShieldAutoCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.user_tv_quantity;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = ViewIds.user_tv_warehouse_name;
      TextView warehouseNameText = ViewBindings.findChildViewById(rootView, id);
      if (warehouseNameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new UserCheckItemBinding((ConstraintLayout) rootView, checkBox, quantityText,
          warehouseNameText);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
