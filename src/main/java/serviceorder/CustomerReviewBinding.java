/*
 * Binds the customer review screen: a LinearLayout root with nine required children, among them
 * tag layouts, an avatar, a rating layout, three text views, a ViewPager2 and a toolbar. bind
 * searches for each one under the root in the order the fields are declared. It builds the holder
 * only when all nine exist and otherwise reports the first missing id through a
 * NullPointerException. getRoot returns the root that bind received.
 */
package serviceorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.welvodor.calvovan.base.widget.rating.RatingLayout;
import com.welvodor.calvovan.base.widget.tag.CheckTagLayout;
import com.welvodor.calvovan.base.widget.tag.ReadOnlyTagLayout;

import app.order.res.ViewIds;

public final class CustomerReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Read-only tag layout, filled from the srvoe_customer_tag_layout id; it is a different type
   * from srvoeReviewTagLayout, which is a CheckTagLayout.
   */
  @NonNull
  public final ReadOnlyTagLayout srvoeCustomerTagLayout;

  @NonNull
  public final AvatarView srvoeIvAvatar;

  @NonNull
  public final RatingLayout srvoeRatingTotal;

  @NonNull
  public final CheckTagLayout srvoeReviewTagLayout;

  @NonNull
  public final TextView srvoeTvCompany;

  @NonNull
  public final TextView srvoeTvDate;

  @NonNull
  public final TextView srvoeTvNickName;

  @NonNull
  public final ViewPager2 srvoeVpReview;

  @NonNull
  public final HouseToolbar toolbar;

  public CustomerReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ReadOnlyTagLayout srvoeCustomerTagLayout, @NonNull AvatarView srvoeIvAvatar,
      @NonNull RatingLayout srvoeRatingTotal, @NonNull CheckTagLayout srvoeReviewTagLayout,
      @NonNull TextView srvoeTvCompany, @NonNull TextView srvoeTvDate,
      @NonNull TextView srvoeTvNickName, @NonNull ViewPager2 srvoeVpReview,
      @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.srvoeCustomerTagLayout = srvoeCustomerTagLayout;
    this.srvoeIvAvatar = srvoeIvAvatar;
    this.srvoeRatingTotal = srvoeRatingTotal;
    this.srvoeReviewTagLayout = srvoeReviewTagLayout;
    this.srvoeTvCompany = srvoeTvCompany;
    this.srvoeTvDate = srvoeTvDate;
    this.srvoeTvNickName = srvoeTvNickName;
    this.srvoeVpReview = srvoeVpReview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout; the cast happens only after all nine lookups, so a wrong root
   * type shows up as a ClassCastException rather than as the missing-view error.
   */
  @NonNull
  public static CustomerReviewBinding bind(@NonNull View rootView) {
    int id;
    // Every step reassigns id before it searches, so after a break id holds exactly the id that
    // found nothing; for example, a missing date view means the exception names srvoe_tv_date.
    missingId: {
      id = ViewIds.srvoe_customer_tag_layout;
      ReadOnlyTagLayout srvoeCustomerTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (srvoeCustomerTagLayout == null) {
        break missingId;
      }

      id = ViewIds.srvoe_iv_avatar;
      AvatarView srvoeIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (srvoeIvAvatar == null) {
        break missingId;
      }

      id = ViewIds.srvoe_rating_total;
      RatingLayout srvoeRatingTotal = ViewBindings.findChildViewById(rootView, id);
      if (srvoeRatingTotal == null) {
        break missingId;
      }

      // findChildViewById returns its result with the generic type the assignment asks for, so a
      // view with this id but of another class would fail at this assignment with a
      // ClassCastException instead of a null.
      id = ViewIds.srvoe_review_tag_layout;
      CheckTagLayout srvoeReviewTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (srvoeReviewTagLayout == null) {
        break missingId;
      }

      id = ViewIds.srvoe_tv_company;
      TextView srvoeTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (srvoeTvCompany == null) {
        break missingId;
      }

      id = ViewIds.srvoe_tv_date;
      TextView srvoeTvDate = ViewBindings.findChildViewById(rootView, id);
      if (srvoeTvDate == null) {
        break missingId;
      }

      id = ViewIds.srvoe_tv_nick_name;
      TextView srvoeTvNickName = ViewBindings.findChildViewById(rootView, id);
      if (srvoeTvNickName == null) {
        break missingId;
      }

      // ViewPager2 lookup; a null here means none of the later views, only the toolbar, is tried.
      id = ViewIds.srvoe_vp_review;
      ViewPager2 srvoeVpReview = ViewBindings.findChildViewById(rootView, id);
      if (srvoeVpReview == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the two tag layouts are distinct
      // types, so mixing them up fails at compile time.
      return new CustomerReviewBinding((LinearLayout) rootView, srvoeCustomerTagLayout,
          srvoeIvAvatar, srvoeRatingTotal, srvoeReviewTagLayout, srvoeTvCompany, srvoeTvDate,
          srvoeTvNickName, srvoeVpReview, toolbar);
    }
    // Turns the failed id into its full resource name for the message; an id the resources cannot
    // resolve raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
