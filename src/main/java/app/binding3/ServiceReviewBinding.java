/*
 * Gives typed access to a service review form rooted in a LinearLayout: a customer card, a counted
 * review text field, four ratings (ability, attitude, timeliness, total), a multi-check tag layout
 * and a toolbar. Callers pass an inflated view to bind. bind finds the eight children in a fixed
 * order and throws a NullPointerException naming the first one that is absent. It casts the root
 * to LinearLayout only after all eight are present.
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

public final class ServiceReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomerCardLayout customerCard;

  @NonNull
  public final CountExitTextLayout reviewEditText;

  @NonNull
  public final RatingLayout abilityRating;

  @NonNull
  public final RatingLayout attitudeRating;

  @NonNull
  public final RatingLayout timelinessRating;

  @NonNull
  public final RatingLayout totalRating;

  /**
   * The lookup for srvoc_tag_layout casts without checking, so a layout that puts another tag
   * widget under that id fails with ClassCastException during bind.
   */
  @NonNull
  public final MultiCheckTagLayout tagLayout;

  @NonNull
  public final HouseToolbar toolbar;

  /**
   * The four RatingLayout parameters share a type, so swapped arguments compile; each rating's
   * role comes only from the id it was found under in bind.
   */
  public ServiceReviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerCardLayout customerCard, @NonNull CountExitTextLayout reviewEditText,
      @NonNull RatingLayout abilityRating, @NonNull RatingLayout attitudeRating,
      @NonNull RatingLayout timelinessRating, @NonNull RatingLayout totalRating,
      @NonNull MultiCheckTagLayout tagLayout, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.customerCard = customerCard;
    this.reviewEditText = reviewEditText;
    this.abilityRating = abilityRating;
    this.attitudeRating = attitudeRating;
    this.timelinessRating = timelinessRating;
    this.totalRating = totalRating;
    this.tagLayout = tagLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceReviewBinding bind(@NonNull View view) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A view that is not a ViewGroup has no children to search, so the first lookup returns null
    // and the error names srvoc_card_customer.
    missingId: {
      id = ViewIds.srvoc_card_customer;
      CustomerCardLayout customerCard = ViewBindings.findChildViewById(view, id);
      if (customerCard == null) {
        break missingId;
      }

      id = ViewIds.srvoc_et_review;
      CountExitTextLayout reviewEditText = ViewBindings.findChildViewById(view, id);
      if (reviewEditText == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rating_ability;
      RatingLayout abilityRating = ViewBindings.findChildViewById(view, id);
      if (abilityRating == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rating_attitude;
      RatingLayout attitudeRating = ViewBindings.findChildViewById(view, id);
      if (attitudeRating == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rating_timeliness;
      RatingLayout timelinessRating = ViewBindings.findChildViewById(view, id);
      if (timelinessRating == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rating_total;
      RatingLayout totalRating = ViewBindings.findChildViewById(view, id);
      if (totalRating == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tag_layout;
      MultiCheckTagLayout tagLayout = ViewBindings.findChildViewById(view, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting last means a root that is not a LinearLayout throws ClassCastException even when
      // every child was found.
      return new ServiceReviewBinding((LinearLayout) view, customerCard, reviewEditText,
          abilityRating, attitudeRating, timelinessRating, totalRating, tagLayout, toolbar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
