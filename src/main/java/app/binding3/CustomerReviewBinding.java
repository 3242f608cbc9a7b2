/*
 * Binds a customer review screen whose root is a LinearLayout. bind looks up a customer card, a
 * counted text input, four rating rows, a multi-select tag group and a toolbar under the given
 * root, then hands them to the constructor so callers reach each widget as a final field. getRoot
 * returns the same root that bind received. A failed lookup stops binding at that view and reports
 * its resource name, so a partly filled binding is never created.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.edittext.CountExitTextLayout;
import com.welvodor.calvovan.base.widget.rating.RatingLayout;
import com.welvodor.calvovan.base.widget.tag.MultiCheckTagLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.CustomerCardLayout;

/**
 * 客户评价
 */
public final class CustomerReviewBinding implements ViewBinding {

  /**
   * Same object as the View passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomerCardLayout customerCard;

  @NonNull
  public final CountExitTextLayout countExitText;

  @NonNull
  public final RatingLayout ratingAbility;

  @NonNull
  public final RatingLayout ratingAttitude;

  @NonNull
  public final RatingLayout ratingTimeliness;

  @NonNull
  public final RatingLayout ratingTotal;

  @NonNull
  public final MultiCheckTagLayout tagLayout;

  @NonNull
  public final HouseToolbar toolbar;

  public CustomerReviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerCardLayout customerCard, @NonNull CountExitTextLayout countExitText,
      @NonNull RatingLayout ratingAbility, @NonNull RatingLayout ratingAttitude,
      @NonNull RatingLayout ratingTimeliness, @NonNull RatingLayout ratingTotal,
      @NonNull MultiCheckTagLayout tagLayout, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.customerCard = customerCard;
    this.countExitText = countExitText;
    this.ratingAbility = ratingAbility;
    this.ratingAttitude = ratingAttitude;
    this.ratingTimeliness = ratingTimeliness;
    this.ratingTotal = ratingTotal;
    this.tagLayout = tagLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves each child in a fixed order, and the first missing one ends the search, so only that
   * one is named in the error. ViewBindings.findChildViewById searches below rootView, not
   * rootView itself, and returns null when rootView is not a ViewGroup; in that case the very
   * first id fails.
   */
  @NonNull
  public static CustomerReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break out of this block it still holds the id of
    // the view that was not found.
    missingId: {
      id = ViewIds.srvoc_card_customer;
      CustomerCardLayout customerCard = ViewBindings.findChildViewById(rootView, id);
      if (customerCard == null) {
        break missingId;
      }

      id = ViewIds.srvoc_et_review;
      CountExitTextLayout countExitText = ViewBindings.findChildViewById(rootView, id);
      if (countExitText == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rating_ability;
      RatingLayout ratingAbility = ViewBindings.findChildViewById(rootView, id);
      if (ratingAbility == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rating_attitude;
      RatingLayout ratingAttitude = ViewBindings.findChildViewById(rootView, id);
      if (ratingAttitude == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rating_timeliness;
      RatingLayout ratingTimeliness = ViewBindings.findChildViewById(rootView, id);
      if (ratingTimeliness == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rating_total;
      RatingLayout ratingTotal = ViewBindings.findChildViewById(rootView, id);
      if (ratingTotal == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tag_layout;
      MultiCheckTagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight lookups succeed. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new CustomerReviewBinding((LinearLayout) rootView, customerCard, countExitText,
          ratingAbility, ratingAttitude, ratingTimeliness, ratingTotal, tagLayout, toolbar);
    }
    // Turns the numeric id into its resource name so the message says which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
