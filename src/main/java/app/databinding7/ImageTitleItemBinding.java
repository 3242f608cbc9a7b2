/*
 * Binds an image-and-title list item by finding its image and title children under a LinearLayout
 * root and keeping them with that root in one immutable holder. bind either returns a complete
 * binding or throws, and the error names the first required child it could not find.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.product.ids.ViewIds;

import com.welvodor.calvovan.base.widget.image.ListImageView;

public final class ImageTitleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListImageView image;

  /**
   * bind passes the same root object for both this field and rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleView;

  public ImageTitleItemBinding(@NonNull LinearLayout rootView, @NonNull ListImageView image,
      @NonNull LinearLayout root, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.image = image;
    this.root = root;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTitleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = ViewIds.ivw_pic;
      ListImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast comes after the image lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only once the image has been found.
      LinearLayout root = (LinearLayout) rootView;

      id = ViewIds.tvw_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ImageTitleItemBinding((LinearLayout) rootView, image, root, titleView);
    }
    // id still holds the lookup that failed. If the image is found but the title is not, the
    // message names the tvw_title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
