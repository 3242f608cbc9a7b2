/*
 * Gives typed access to a review screen rooted in a LinearLayout with a total rating, a check-tag
 * layout, a ViewPager2 and a toolbar. bind resolves the four children in a fixed order and reports
 * the first absent one by resource name through a NullPointerException. It casts the root only
 * once all four are present.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res5.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.rating.RatingLayout;
import com.welvodor.calvovan.base.widget.tag.CheckTagLayout;

public final class ServiceReviewPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the srvoc_rating_total id, the same id the other review bindings use for their
   * total rating.
   */
  @NonNull
  public final RatingLayout ratingLayout;

  @NonNull
  public final CheckTagLayout checkTagLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final HouseToolbar toolbar;

  public ServiceReviewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull RatingLayout ratingLayout, @NonNull CheckTagLayout checkTagLayout,
      @NonNull ViewPager2 viewPager, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.ratingLayout = ratingLayout;
    this.checkTagLayout = checkTagLayout;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceReviewPagerBinding bind(@NonNull View view) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Lookups search below the root's direct children, so a root that is not a ViewGroup fails at
    // the first lookup with srvoc_rating_total in the message.
    missingId: {
      id = ViewIds.srvoc_rating_total;
      RatingLayout ratingLayout = ViewBindings.findChildViewById(view, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = ViewIds.srvoc_review_tag_layout;
      CheckTagLayout checkTagLayout = ViewBindings.findChildViewById(view, id);
      if (checkTagLayout == null) {
        break missingId;
      }

      id = ViewIds.srvoe_vp_review;
      ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child lookup
      // has succeeded.
      return new ServiceReviewPagerBinding((LinearLayout) view, ratingLayout, checkTagLayout,
          viewPager, toolbar);
    }
    // If srvoe_vp_review is absent, id still equals ViewIds.srvoe_vp_review here, and the message
    // ends with that entry name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
