/*
 * Binds a FrameLayout root to seven child views by id. bind looks each one up among the root's
 * children in a fixed order and builds the instance only when all are found. There is no inflate
 * here, so callers inflate the layout themselves and pass its root to bind. The first missing id
 * stops the lookup and is reported by resource name in a NullPointerException.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resource.ViewIds;

public final class CategoryPickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final RelativeLayout rlvTitle;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public CategoryPickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivIcon, @NonNull RelativeLayout rlvTitle,
      @NonNull RecyclerView rvCategories, @NonNull TextView tvEnsure, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rlvTitle = rlvTitle;
    this.rvCategories = rvCategories;
    this.tvEnsure = tvEnsure;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.iv_close;
      // The result of findChildViewById is cast to the declared local type on assignment. A view
      // with the right id but another class therefore fails with ClassCastException, not with the
      // missing-id error below.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.rlv_title;
      RelativeLayout rlvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      id = ViewIds.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = ViewIds.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout runs only after all seven lookups pass. A root of
      // another type gets through every id check and then fails here with ClassCastException.
      return new CategoryPickerBinding((FrameLayout) rootView, ivClose, ivIcon, rlvTitle,
          rvCategories, tvEnsure, tvPrice, tvTitle);
    }
    // id holds the last id tried, which is the one whose lookup came back null, so the message
    // names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
