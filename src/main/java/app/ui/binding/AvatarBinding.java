/*
 * Gives typed access to the avatar image and the flag image of the base_avatar_view layout.
 * inflate adds that layout into the parent and binds the parent itself as the root. bind looks up
 * each child by id in turn and throws if either one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class AvatarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView vflag;

  public AvatarBinding(@NonNull View rootView, @NonNull ShapeableImageView avatar,
      @NonNull ImageView vflag) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.vflag = vflag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate overload attaches the new views to it, so bind searches
    // the parent and getRoot later returns it rather than a fresh view.
    inflater.inflate(LayoutRes2.base_avatar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AvatarBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out names the view that was missing: base_iv_vflag
    // when the avatar was found but the flag was not.
    missingId: {
      id = ViewIds.base_iv_user_avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.base_iv_vflag;
      ImageView vflag = ViewBindings.findChildViewById(rootView, id);
      if (vflag == null) {
        break missingId;
      }

      return new AvatarBinding(rootView, avatar, vflag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
