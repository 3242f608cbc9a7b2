/*
 * Holds the views of a review card: an avatar, an overall rating, a read-only tag row, and text
 * views for date, nickname and review text. bind finds all six among the root's descendants in a
 * fixed order and throws, naming the first missing id, if any is absent. inflate adds the card
 * layout's children to a given parent and binds that parent, so the returned binding's root is the
 * parent.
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

public final class ReviewCardBinding3 implements ViewBinding {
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
   * Assigns fields without checks. The guarantee that all six views exist in one tree comes only
   * from bind.
   */
  public ReviewCardBinding3(@NonNull View rootView, @NonNull AvatarView srvbIvAvatar,
      @NonNull RatingLayout srvbRatingTotal, @NonNull ReadOnlyTagLayout srvbTagLayout,
      @NonNull TextView srvbTvDate, @NonNull TextView srvbTvNickName, @NonNull TextView srvbTvReview) {
    this.rootView = rootView;
    this.srvbIvAvatar = srvbIvAvatar;
    this.srvbRatingTotal = srvbRatingTotal;
    this.srvbTagLayout = srvbTagLayout;
    this.srvbTvDate = srvbTvDate;
    this.srvbTvNickName = srvbTvNickName;
    this.srvbTvReview = srvbTvReview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCardBinding3 bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id left at
    // the lookup that failed. For example, a card that has the first three views but lacks
    // srvb_tv_date reports srvb_tv_date.
    missingId: {
      id = ViewIds.srvb_iv_avatar;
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

      return new ReviewCardBinding3(rootView, srvbIvAvatar, srvbRatingTotal, srvbTagLayout,
          srvbTvDate, srvbTvNickName, srvbTvReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReviewCardBinding3 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", because parent itself
    // becomes the binding's root and the inflated children must attach to it.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null parent and no attach flag attaches the new children directly to
    // parent.
    inflater.inflate(ServiceLayoutIds.srvb_layout_review_card, parent);
    return ReviewCardBinding3.bind(parent);
  }
}
