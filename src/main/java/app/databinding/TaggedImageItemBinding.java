/*
 * Binds a tagged image list item with a FrameLayout root and ten further views. bind looks up nine
 * children by id in a fixed order and returns only when all are found; the root itself is also
 * passed as imageFrame, so root and imageFrame refer to the same view. A missing id ends the
 * lookup and throws a NullPointerException naming it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.base.widget.morelist.MoreListView;
import com.welvodor.calvovan.base.widget.tag.TagView;

import app.product.res.ViewIds;

public final class TaggedImageItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ListImageView image;

  @NonNull
  public final ImageView numImage;

  @NonNull
  public final TagView tag;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  @NonNull
  public final MoreListView moreList;

  /**
   * Stores each view as given; bind fills all eleven from one inflated layout.
   */
  public TaggedImageItemBinding(@NonNull FrameLayout root, @NonNull FrameLayout frame,
      @NonNull FrameLayout imageFrame, @NonNull ListImageView image, @NonNull ImageView numImage,
      @NonNull TagView tag, @NonNull TextView desc, @NonNull TextView newLabel,
      @NonNull TextView num, @NonNull TextView title, @NonNull MoreListView moreList) {
    this.root = root;
    this.frame = frame;
    this.imageFrame = imageFrame;
    this.image = image;
    this.numImage = numImage;
    this.tag = tag;
    this.desc = desc;
    this.newLabel = newLabel;
    this.num = num;
    this.title = title;
    this.moreList = moreList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaggedImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view not found.
    int id;
    missingId: {
      // fl_img is checked before the root is cast, so a missing fl_img is reported even when the
      // root has the wrong type.
      id = ViewIds.fl_img;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // imageFrame is the root itself, not a child; a root that is not a FrameLayout fails here
      // with ClassCastException.
      FrameLayout imageFrame = (FrameLayout) rootView;

      id = ViewIds.ivw_img;
      ListImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // ivw_num and tvw_num are separate views, an ImageView and a TextView, bound to numImage and
      // num.
      id = ViewIds.ivw_num;
      ImageView numImage = ViewBindings.findChildViewById(rootView, id);
      if (numImage == null) {
        break missingId;
      }

      id = ViewIds.tag_view;
      TagView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = ViewIds.tvw_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds.tvw_new;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      // Three TextView lookups come next, so a wrong id here still compiles; the names must match
      // the layout.
      id = ViewIds.tvw_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = ViewIds.tvw_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.v_more_list;
      MoreListView moreList = ViewBindings.findChildViewById(rootView, id);
      if (moreList == null) {
        break missingId;
      }

      // Argument order must match the constructor: frame before imageFrame, and the four TextViews
      // as desc, newLabel, num, title, since a swap among same-typed views would still compile.
      return new TaggedImageItemBinding((FrameLayout) rootView, frame, imageFrame, image, numImage,
          tag, desc, newLabel, num, title, moreList);
    }
    // For example, a layout lacking only v_more_list passes eight lookups and reports v_more_list
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
