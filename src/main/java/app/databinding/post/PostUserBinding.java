/*
 * Binds a ConstraintLayout-rooted layout to its AvatarView and a TextView. bind looks up the
 * avatar first and then the name, throwing with the resource name of the first ID not found. Only
 * after both are found does it cast the root.
 */
package app.databinding.post;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

import com.welvodor.calvovan.base.widget.image.AvatarView;

public final class PostUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView userName;

  public PostUserBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostUserBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds whichever of the two IDs failed; a missing avatar means the name is
    // never searched.
    missingId: {
      id = ViewIds.posb_iv_user_avatar;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.posb_tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new PostUserBinding((ConstraintLayout) rootView, avatarView, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
