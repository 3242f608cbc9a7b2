/*
 * Binds a review card variant that adds a total-rating text view to the avatar, rating, tag row,
 * date, nickname and review text. Lookups follow the same id order as the plain review card, with
 * srvb_tv_total_rating checked last, so a layout lacking only that view fails here. inflate
 * attaches the engineer-card layout's children to the caller's parent and binds the parent itself.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.welvodor.calvovan.base.widget.rating.RatingLayout;
import com.welvodor.calvovan.base.widget.tag.ReadOnlyTagLayout;

import java.util.Objects;

public final class ReviewEngineerCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AvatarView srvbIvAvatar;

  @NonNull
  public final RatingLayout srvbRatingTotal;

  @NonNull
  public final ReadOnlyTagLayout srvbTagLayout;

  @NonNull
  public final TextView srvbTvDate;

  @NonNull
  public final TextView srvbTvNickName;

  @NonNull
  public final TextView srvbTvReview;

  /**
   * Required like every other field: bind throws if srvb_tv_total_rating is missing rather than
   * leaving this null.
   */
  @NonNull
  public final TextView srvbTvTotalRating;

  /**
   * No validation happens here, so callers that build the binding directly must supply all eight
   * views themselves.
   */
  public ReviewEngineerCardBinding(@NonNull View rootView, @NonNull AvatarView srvbIvAvatar,
      @NonNull RatingLayout srvbRatingTotal, @NonNull ReadOnlyTagLayout srvbTagLayout,
      @NonNull TextView srvbTvDate, @NonNull TextView srvbTvNickName, @NonNull TextView srvbTvReview,
      @NonNull TextView srvbTvTotalRating) {
    this.rootView = rootView;
    this.srvbIvAvatar = srvbIvAvatar;
    this.srvbRatingTotal = srvbRatingTotal;
    this.srvbTagLayout = srvbTagLayout;
    this.srvbTvDate = srvbTvDate;
    this.srvbTvNickName = srvbTvNickName;
    this.srvbTvReview = srvbTvReview;
    this.srvbTvTotalRating = srvbTvTotalRating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewEngineerCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the throw turns it into a readable resource name.
    int id;
    missingId: {
      id = ViewIds.srvb_iv_avatar;
      // Each result is implicitly cast to the local's declared type, so a view of another class
      // under this id throws ClassCastException instead of reaching the missing-view path.
      AvatarView srvbIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (srvbIvAvatar == null) {
        break missingId;
      }

      id = ViewIds.srvb_rating_total;
      RatingLayout srvbRatingTotal = ViewBindings.findChildViewById(rootView, id);
      if (srvbRatingTotal == null) {
        break missingId;
      }

      id = ViewIds.srvb_tag_layout;
      ReadOnlyTagLayout srvbTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (srvbTagLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_date;
      TextView srvbTvDate = ViewBindings.findChildViewById(rootView, id);
      if (srvbTvDate == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_nick_name;
      TextView srvbTvNickName = ViewBindings.findChildViewById(rootView, id);
      if (srvbTvNickName == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_review;
      TextView srvbTvReview = ViewBindings.findChildViewById(rootView, id);
      if (srvbTvReview == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_total_rating;
      TextView srvbTvTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (srvbTvTotalRating == null) {
        break missingId;
      }

      return new ReviewEngineerCardBinding(rootView, srvbIvAvatar, srvbRatingTotal, srvbTagLayout,
          srvbTvDate, srvbTvNickName, srvbTvReview, srvbTvTotalRating);
    }
    // For a missing srvb_tv_date, for instance, the message is the fixed prefix followed by the
    // package-qualified resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReviewEngineerCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the parent serves as the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_review_engineer_card, parent);
    return ReviewEngineerCardBinding.bind(parent);
  }
}
