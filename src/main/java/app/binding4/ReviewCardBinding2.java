/*
 * Gives typed access to a review card: an avatar, a rating layout, a read-only tag layout and text
 * views for date, nick name and review text. inflate attaches the card layout to the given parent
 * and then binds using the parent as root. bind walks six required ids in a fixed order, keeping
 * the current id in a local so that leaving the labelled block reports exactly the view that was
 * not found.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.welvodor.calvovan.base.widget.rating.RatingLayout;
import com.welvodor.calvovan.base.widget.tag.ReadOnlyTagLayout;

import java.util.Objects;

import app.resource.ViewIds;
import app.resource.ServiceLayoutIds;

public final class ReviewCardBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RatingLayout rating;

  @NonNull
  public final ReadOnlyTagLayout tagLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView nickNameView;

  @NonNull
  public final TextView reviewView;

  public ReviewCardBinding2(@NonNull View rootView, @NonNull AvatarView avatar,
      @NonNull RatingLayout rating, @NonNull ReadOnlyTagLayout tagLayout,
      @NonNull TextView dateView, @NonNull TextView nickNameView, @NonNull TextView reviewView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.rating = rating;
    this.tagLayout = tagLayout;
    this.dateView = dateView;
    this.nickNameView = nickNameView;
    this.reviewView = reviewView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent the inflater attaches the inflated views, and the binding's root is
    // the parent itself, not a new view.
    inflater.inflate(ServiceLayoutIds.srvb_layout_introduce_review_card, parent);
    return bind(parent);
  }

  /**
   * Example: a root with avatar, rating and tag layout but no srvb_tv_date stops at the fourth
   * lookup; the exception names that id's resource, and neither the nick name nor the review view
   * is looked up.
   */
  @NonNull
  public static ReviewCardBinding2 bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds.srvb_iv_avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.srvb_rating_total;
      RatingLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = ViewIds.srvb_tag_layout;
      ReadOnlyTagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_nick_name;
      TextView nickNameView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameView == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_review;
      TextView reviewView = ViewBindings.findChildViewById(rootView, id);
      if (reviewView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every field of a returned binding is
      // non-null.
      return new ReviewCardBinding2(rootView, avatar, rating, tagLayout, dateView, nickNameView,
          reviewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
