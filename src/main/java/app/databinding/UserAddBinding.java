/*
 * Binds a user add page: a LinearLayout root, also exposed as content, with a FrameLayout, an
 * ImageView and a HouseToolbar found by id. bind casts the root first, then looks up the three
 * children in turn, returning a binding or throwing a NullPointerException for the first missing
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.HouseToolbar;

import app.product.res.ViewIds;

public final class UserAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final HouseToolbar toolbar;

  public UserAddBinding(@NonNull LinearLayout root, @NonNull LinearLayout content,
      @NonNull FrameLayout frame, @NonNull ImageView addImage, @NonNull HouseToolbar toolbar) {
    this.root = root;
    this.content = content;
    this.frame = frame;
    this.addImage = addImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any id is checked.
      LinearLayout content = (LinearLayout) rootView;

      id = ViewIds.flt_top;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // Stored before the lookup so a break reports this id; for example, with flt_top found but
      // user_iv_add absent, the message names user_iv_add.
      id = ViewIds.user_iv_add;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      // The toolbar is looked up last, so it is reported missing only after flt_top and
      // user_iv_add were found.
      id = ViewIds.user_toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new UserAddBinding((LinearLayout) rootView, content, frame, addImage, toolbar);
    }
    // getResourceName turns the numeric id left in id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
