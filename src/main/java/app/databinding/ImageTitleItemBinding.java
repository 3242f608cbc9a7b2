/*
 * Binds an item layout holding a ListImageView and a title TextView under a LinearLayout root,
 * which is also exposed as the layout field. bind checks ivw_pic first, then tvw_title, and throws
 * a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.image.ListImageView;

import app.product.res.ViewIds;

public final class ImageTitleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ListImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  public ImageTitleItemBinding(@NonNull LinearLayout root, @NonNull ListImageView image,
      @NonNull LinearLayout layout, @NonNull TextView title) {
    this.root = root;
    this.image = image;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTitleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view not found.
    int id;
    missingId: {
      id = ViewIds.ivw_pic;
      ListImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a missing ivw_pic is reported before a
      // wrong root type is detected.
      LinearLayout layout = (LinearLayout) rootView;

      id = ViewIds.tvw_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ImageTitleItemBinding((LinearLayout) rootView, image, layout, title);
    }
    // Reached only through a break; for example, a layout without tvw_title gets past ivw_pic and
    // reports the tvw_title resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
