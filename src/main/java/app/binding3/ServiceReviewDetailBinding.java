/*
 * Gives typed access to a review detail screen rooted in a LinearLayout: a customer card, a total
 * rating, a page refresh layout, a read-only tag layout, texts for ability, attitude, review and
 * timeliness, and a toolbar. bind resolves the nine children in a fixed order and casts the root
 * only after all are found. It shares several ids with the review form binding but expects display
 * types such as ReadOnlyTagLayout and TextView.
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

public final class ServiceReviewDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomerCardLayout customerCard;

  @NonNull
  public final RatingLayout totalRating;

  /**
   * Found under srvoc_srl_review; each child's findViewById searches recursively, so this view may
   * sit at any depth below the root.
   */
  @NonNull
  public final PageRefreshLayout reviewRefresh;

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

  /**
   * The four TextView parameters share a type, so their order here must match the call at the end
   * of bind; swapped arguments would compile and attach texts to the wrong fields.
   */
  public ServiceReviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerCardLayout customerCard, @NonNull RatingLayout totalRating,
      @NonNull PageRefreshLayout reviewRefresh, @NonNull ReadOnlyTagLayout tagLayout,
      @NonNull TextView abilityText, @NonNull TextView attitudeText, @NonNull TextView reviewText,
      @NonNull TextView timelinessText, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.customerCard = customerCard;
    this.totalRating = totalRating;
    this.reviewRefresh = reviewRefresh;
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

  @NonNull
  public static ServiceReviewDetailBinding bind(@NonNull View view) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // If view is not a ViewGroup, the first lookup already returns null, so the error names
    // srvoc_card_customer.
    missingId: {
      id = ViewIds.srvoc_card_customer;
      CustomerCardLayout customerCard = ViewBindings.findChildViewById(view, id);
      if (customerCard == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rating_total;
      RatingLayout totalRating = ViewBindings.findChildViewById(view, id);
      if (totalRating == null) {
        break missingId;
      }

      id = ViewIds.srvoc_srl_review;
      PageRefreshLayout reviewRefresh = ViewBindings.findChildViewById(view, id);
      if (reviewRefresh == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tag_layout;
      // The srvoc_tag_layout id is the same one the form binding uses, but here it is typed as
      // ReadOnlyTagLayout; because the lookup casts unchecked, a mismatched widget throws
      // ClassCastException.
      ReadOnlyTagLayout tagLayout = ViewBindings.findChildViewById(view, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tv_ability;
      TextView abilityText = ViewBindings.findChildViewById(view, id);
      if (abilityText == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tv_attitude;
      TextView attitudeText = ViewBindings.findChildViewById(view, id);
      if (attitudeText == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tv_review;
      TextView reviewText = ViewBindings.findChildViewById(view, id);
      if (reviewText == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tv_timeliness;
      TextView timelinessText = ViewBindings.findChildViewById(view, id);
      if (timelinessText == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ServiceReviewDetailBinding((LinearLayout) view, customerCard, totalRating,
          reviewRefresh, tagLayout, abilityText, attitudeText, reviewText, timelinessText, toolbar);
    }
    // id keeps the last value assigned before the break; for example, a missing srvoc_tv_review
    // leaves id equal to ViewIds.srvoc_tv_review, which getResourceName turns into its
    // package:type/entry name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
