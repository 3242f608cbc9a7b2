/*
 * Binds a RelativeLayout row that holds an icon, two texts and a divider. bind looks up the four
 * children by id in a fixed order and, once all are found, casts the root and builds the binding.
 * The first id whose lookup returns null is reported by resource name in a NullPointerException.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.product.ids.ViewIds;

public final class SpotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView spotIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so a view of any class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  public SpotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView spotIcon,
      @NonNull TextView descText, @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.spotIcon = spotIcon;
    this.descText = descText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivw_spot;
      ImageView spotIcon = ViewBindings.findChildViewById(rootView, id);
      if (spotIcon == null) {
        break missingId;
      }

      id = ViewIds.tvw_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.tvw_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.v_divid;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups succeed, so a missing child is
      // reported before a wrong root type would raise a ClassCastException.
      return new SpotBinding((RelativeLayout) rootView, spotIcon, descText, titleText,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
