/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps typed references to its label
 * item and toolbar children. The static bind looks up each child by ID in a fixed order. It either
 * builds the binding or throws a NullPointerException that names the first ID it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res6.FavoriteIdRes;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.LabelItem;

public final class CalleLiaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LabelItem warehouseNameItem;

  @NonNull
  public final HouseToolbar toolbar;

  public CalleLiaBinding(@NonNull LinearLayout rootView,
      @NonNull LabelItem warehouseNameItem, @NonNull HouseToolbar toolbar) {
    this.root = rootView;
    this.warehouseNameItem = warehouseNameItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalleLiaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that came back null. A
    // missing toolbar, for example, leaves id at user_toolbar for the message.
    missingId: {
      id = FavoriteIdRes.user_li_warehouse_name;
      LabelItem warehouseNameItem = ViewBindings.findChildViewById(rootView, id);
      if (warehouseNameItem == null) {
        break missingId;
      }

      id = FavoriteIdRes.user_toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CalleLiaBinding((LinearLayout) rootView, warehouseNameItem, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
