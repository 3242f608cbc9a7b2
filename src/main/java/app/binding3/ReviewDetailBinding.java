/*
 * Binds a read-only view of a customer review under a LinearLayout root. bind finds a customer
 * card, an overall rating, a refresh container, a display-only tag group, four text views
 * (ability, attitude, review text, timeliness) and a toolbar. Several ids are shared with the
 * review entry screen (srvoc_card_customer, srvoc_rating_total, srvoc_tag_layout, toolbar). Here,
 * though, the tag id is typed as ReadOnlyTagLayout and the total rating is exposed as rating. A
 * missing child ends binding with its resource name in a NullPointerException.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.rating.RatingLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.tag.ReadOnlyTagLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.CustomerCardLayout;

/**
 * 客户评价详情
 */
public final class ReviewDetailBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomerCardLayout customerCard;

  /**
   * Only the overall score is a RatingLayout here. The ability, attitude and timeliness scores are
   * bound as plain text views.
   */
  @NonNull
  public final RatingLayout rating;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final ReadOnlyTagLayout tagLayout;

  @NonNull
  public final TextView abilityText;

  @NonNull
  public final TextView attitudeText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView timelinessText;

  @NonNull
  public final HouseToolbar toolbar;

  public ReviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerCardLayout customerCard, @NonNull RatingLayout rating,
      @NonNull PageRefreshLayout refreshLayout, @NonNull ReadOnlyTagLayout tagLayout,
      @NonNull TextView abilityText, @NonNull TextView attitudeText, @NonNull TextView reviewText,
      @NonNull TextView timelinessText, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.customerCard = customerCard;
    this.rating = rating;
    this.refreshLayout = refreshLayout;
    this.tagLayout = tagLayout;
    this.abilityText = abilityText;
    this.attitudeText = attitudeText;
    this.reviewText = reviewText;
    this.timelinessText = timelinessText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks nine ids in the order below. The first absent one is kept in id and reported, and the
   * later ones are not checked. The lookups search only the children of rootView, so the root
   * itself cannot satisfy any id.
   */
  @NonNull
  public static ReviewDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvoc_card_customer;
      CustomerCardLayout customerCard = ViewBindings.findChildViewById(rootView, id);
      if (customerCard == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rating_total;
      RatingLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = ViewIds.srvoc_srl_review;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tag_layout;
      ReadOnlyTagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tv_ability;
      TextView abilityText = ViewBindings.findChildViewById(rootView, id);
      if (abilityText == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tv_attitude;
      TextView attitudeText = ViewBindings.findChildViewById(rootView, id);
      if (attitudeText == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tv_review;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tv_timeliness;
      TextView timelinessText = ViewBindings.findChildViewById(rootView, id);
      if (timelinessText == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all nine lookups have passed.
      return new ReviewDetailBinding((LinearLayout) rootView, customerCard, rating, refreshLayout,
          tagLayout, abilityText, attitudeText, reviewText, timelinessText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
