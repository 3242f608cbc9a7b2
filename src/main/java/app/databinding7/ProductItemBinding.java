/*
 * Binds a FrameLayout item layout by finding nine child views by id in a fixed order. If any is
 * absent, bind throws a NullPointerException naming the first missing id; otherwise it builds an
 * object holding every view in public final fields. The root FrameLayout is stored twice, as
 * rootView and as root, and getRoot returns it.
 */
package app.databinding7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.product.ids.ViewIds;

import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.base.widget.morelist.MoreListView;
import com.welvodor.calvovan.base.widget.tag.TagView;

public final class ProductItemBinding implements ViewBinding {
  /**
   * rootView and root are the same object, both set from the single cast in bind; getRoot reads
   * rootView.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ListImageView image;

  @NonNull
  public final ImageView numIcon;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MoreListView moreList;

  public ProductItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout imageContainer,
      @NonNull FrameLayout root, @NonNull ListImageView image,
      @NonNull ImageView numIcon, @NonNull TagView tagView, @NonNull TextView descText,
      @NonNull TextView newText, @NonNull TextView numText, @NonNull TextView titleText,
      @NonNull MoreListView moreList) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.root = root;
    this.image = image;
    this.numIcon = numIcon;
    this.tagView = tagView;
    this.descText = descText;
    this.newText = newText;
    this.numText = numText;
    this.titleText = titleText;
    this.moreList = moreList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then looks it up; a null result breaks out of this block with id
    // still naming that view, which the code after the block turns into a readable resource name.
    missingId: {
      id = ViewIds.fl_img;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The root is cast only after the fl_img lookup succeeds, so a missing fl_img is reported
      // before a wrong root type; otherwise a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      id = ViewIds.ivw_img;
      ListImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.ivw_num;
      ImageView numIcon = ViewBindings.findChildViewById(rootView, id);
      if (numIcon == null) {
        break missingId;
      }

      id = ViewIds.tag_view;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = ViewIds.tvw_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.tvw_new;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = ViewIds.tvw_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = ViewIds.tvw_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.v_more_list;
      MoreListView moreList = ViewBindings.findChildViewById(rootView, id);
      if (moreList == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ProductItemBinding(root, imageContainer, root, image, numIcon,
          tagView, descText, newText, numText, titleText, moreList);
    }
    // getResourceName resolves the id through the root's Resources; an id with no matching
    // resource makes this call throw Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
