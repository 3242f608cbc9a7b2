/*
 * View binding for a list item holding an avatar, a name text and a star-status view under a
 * ConstraintLayout root. The static bind method looks up the three children by id. It either
 * returns a binding that holds them or throws, naming the first child it could not find.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.check.StarCheckText;
import com.welvodor.calvovan.base.widget.image.AvatarView;

import app.res2.ViewIds;

@SuppressWarnings("unchecked")
public final class FansItemBinding implements ViewBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final StarCheckText starStatusView;

  public FansItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView nameText,
      @NonNull StarCheckText starStatusView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.starStatusView = starStatusView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out of the labelled block leaves id
    // set to the missing view's id. A complete pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = ViewIds.common_iv_fans_avatar;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.common_tv_fans_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.common_tv_star_status;
      StarCheckText starStatusView = ViewBindings.findChildViewById(rootView, id);
      if (starStatusView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FansItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatarView,
          nameText, starStatusView);
    }
    // Example: if the avatar is found but the name text is missing, id stays at
    // common_tv_fans_name, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
