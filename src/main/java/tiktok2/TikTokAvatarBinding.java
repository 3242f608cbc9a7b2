/*
 * Provides a view binding for an avatar layout that attaches to a caller-supplied parent. inflate
 * adds the layout's views into the parent and then binds against the parent itself, so the parent
 * becomes the binding's root. bind requires the add-star ImageView and the user avatar
 * ShapeableImageView, checked in that order, and throws a NullPointerException naming the first
 * missing id.
 */
package tiktok2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.tiktok.ids.TiktokLayoutIds;
import app.tiktok.ids.TiktokViewIds;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class TikTokAvatarBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView addStarIcon;

  @NonNull
  public final ShapeableImageView userAvatar;

  public TikTokAvatarBinding(@NonNull View root, @NonNull ImageView addStarIcon,
      @NonNull ShapeableImageView userAvatar) {
    this.root = root;
    this.addStarIcon = addStarIcon;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TikTokAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so binding parent afterwards
    // is what finds them. Root is typed View because no cast is applied to it.
    inflater.inflate(TiktokLayoutIds.tiktok_avatar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TikTokAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = TiktokViewIds.tiktok_iv_add_star;
      ImageView addStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (addStarIcon == null) {
        break missingId;
      }
      id = TiktokViewIds.tiktok_iv_user_avatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }
      return new TikTokAvatarBinding(rootView, addStarIcon, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
