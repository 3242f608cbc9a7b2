/*
 * Binds a spot detail layout: a RelativeLayout root with an image, a description, a title and a
 * divider, each looked up by id. bind returns the binding only when all four are found and throws
 * a NullPointerException naming the first missing id otherwise.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.product.res.ViewIds;

public final class SpotDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  public SpotDetailBinding(@NonNull RelativeLayout root, @NonNull ImageView image,
      @NonNull TextView desc, @NonNull TextView title, @NonNull View divider) {
    this.root = root;
    this.image = image;
    this.desc = desc;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpotDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view not found.
    int id;
    missingId: {
      id = ViewIds.ivw_spot;
      // findChildViewById yields null for an absent id; a view of another type under ivw_spot
      // would fail the ImageView assignment with ClassCastException.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.tvw_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds.tvw_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // v_divid is bound as a plain View, so any view type is accepted for the divider.
      id = ViewIds.v_divid;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast last, after every child was found.
      return new SpotDetailBinding((RelativeLayout) rootView, image, desc, title, divider);
    }
    // For example, with ivw_spot and tvw_desc present but tvw_title absent, the message names
    // tvw_title and v_divid is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
