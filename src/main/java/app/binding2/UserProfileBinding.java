/*
 * Connects an inflated user-profile layout, rooted at a FrameLayout, to typed references for
 * forty-two child views. bind looks up each one under the root by id, in the same order as the
 * fields, and stops at the first miss. The id variable keeps the last attempted id, so the
 * resulting NullPointerException can name it by resource name. On success every reference and the
 * cast root go to the constructor, which stores them unchanged, and getRoot hands back that root.
 * Nothing is cached between calls, so each bind call repeats the whole search.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.LabelItem;
import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.welvodor.calvovan.base.widget.image.CoinLevelView;
import com.welvodor.calvovan.base.widget.image.MedalCountView;
import com.welvodor.calvovan.base.widget.textview.MessageRedDotView;

/**
 * Every public field is final and set once by the constructor, so a binding never switches to
 * different views. To follow a newly inflated layout, call bind again on the new root.
 */
public final class UserProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, typed as FrameLayout because bind casts it. It is not one of the
   * children looked up by id.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up first. Its id lacks the user_ prefix the other lookups use, yet it is just as
   * required, so a layout without it makes bind throw.
   */
  @NonNull
  public final LabelItem debugItem;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ConstraintLayout clServiceOrder;

  @NonNull
  public final LabelItem coin;

  @NonNull
  public final CoinLevelView coinLevel;

  @NonNull
  public final TextView communityPage;

  @NonNull
  public final View dividerFeedback;

  @NonNull
  public final View dividerItr;

  @NonNull
  public final LabelItem docFeedback;

  @NonNull
  public final TextView fans;

  @NonNull
  public final LinearLayout fansGroup;

  @NonNull
  public final LabelItem favorite;

  @NonNull
  public final LabelItem feedback;

  /**
   * These four fields share one type, so the compiler cannot catch them being swapped in the
   * constructor call. Only argument order keeps each frame in its own field.
   */
  @NonNull
  public final FrameLayout flAcceptanceServers;

  @NonNull
  public final FrameLayout flDeliveryServers;

  @NonNull
  public final FrameLayout flPublishServers;

  @NonNull
  public final FrameLayout flReviewServers;

  @NonNull
  public final LabelItem itr;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llCheckIn;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LabelItem medal;

  @NonNull
  public final MedalCountView medalLevel;

  @NonNull
  public final ImageView newerTask;

  /**
   * Typed TextView here, while AccountSettingsBinding binds the same ViewIds.user_nick_name as a
   * LabelItem. Each binding searches only under its own root, so the two types do not clash.
   */
  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView post;

  @NonNull
  public final LinearLayout postGroup;

  @NonNull
  public final LabelItem presalesAdvice;

  @NonNull
  public final LabelItem shareApp;

  @NonNull
  public final LabelItem shoppingCart;

  @NonNull
  public final TextView star;

  @NonNull
  public final LinearLayout starGroup;

  @NonNull
  public final HouseToolbar toolbar;

  /**
   * The four MessageRedDotView fields, like the FrameLayouts, share a type, so their positions in
   * the constructor call must match exactly.
   */
  @NonNull
  public final MessageRedDotView tvAcceptanceAmount;

  @NonNull
  public final TextView tvAllServers;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckInDays;

  @NonNull
  public final MessageRedDotView tvDeliveryAmount;

  @NonNull
  public final TextView tvMyServers;

  @NonNull
  public final MessageRedDotView tvPublishAmount;

  @NonNull
  public final MessageRedDotView tvReviewAmount;

  @NonNull
  public final LabelItem warehouse;

  /**
   * Takes the root and the children positionally, in field order, and assigns each without checks.
   * Adding a view means updating the field, this parameter list, the assignment and the call in
   * bind together.
   */
  public UserProfileBinding(@NonNull FrameLayout rootView, @NonNull LabelItem debugItem,
      @NonNull AvatarView avatar, @NonNull ConstraintLayout clServiceOrder,
      @NonNull LabelItem coin, @NonNull CoinLevelView coinLevel,
      @NonNull TextView communityPage, @NonNull View dividerFeedback,
      @NonNull View dividerItr, @NonNull LabelItem docFeedback, @NonNull TextView fans,
      @NonNull LinearLayout fansGroup, @NonNull LabelItem favorite, @NonNull LabelItem feedback,
      @NonNull FrameLayout flAcceptanceServers, @NonNull FrameLayout flDeliveryServers,
      @NonNull FrameLayout flPublishServers, @NonNull FrameLayout flReviewServers,
      @NonNull LabelItem itr, @NonNull ImageView ivArrow, @NonNull LinearLayout llCheckIn,
      @NonNull LinearLayout llCommunity, @NonNull LabelItem medal,
      @NonNull MedalCountView medalLevel, @NonNull ImageView newerTask,
      @NonNull TextView nickName, @NonNull TextView post, @NonNull LinearLayout postGroup,
      @NonNull LabelItem presalesAdvice, @NonNull LabelItem shareApp,
      @NonNull LabelItem shoppingCart, @NonNull TextView star, @NonNull LinearLayout starGroup,
      @NonNull HouseToolbar toolbar, @NonNull MessageRedDotView tvAcceptanceAmount,
      @NonNull TextView tvAllServers, @NonNull TextView tvCheckIn, @NonNull TextView tvCheckInDays,
      @NonNull MessageRedDotView tvDeliveryAmount, @NonNull TextView tvMyServers,
      @NonNull MessageRedDotView tvPublishAmount, @NonNull MessageRedDotView tvReviewAmount,
      @NonNull LabelItem warehouse) {
    this.rootView = rootView;
    this.debugItem = debugItem;
    this.avatar = avatar;
    this.clServiceOrder = clServiceOrder;
    this.coin = coin;
    this.coinLevel = coinLevel;
    this.communityPage = communityPage;
    this.dividerFeedback = dividerFeedback;
    this.dividerItr = dividerItr;
    this.docFeedback = docFeedback;
    this.fans = fans;
    this.fansGroup = fansGroup;
    this.favorite = favorite;
    this.feedback = feedback;
    this.flAcceptanceServers = flAcceptanceServers;
    this.flDeliveryServers = flDeliveryServers;
    this.flPublishServers = flPublishServers;
    this.flReviewServers = flReviewServers;
    this.itr = itr;
    this.ivArrow = ivArrow;
    this.llCheckIn = llCheckIn;
    this.llCommunity = llCommunity;
    this.medal = medal;
    this.medalLevel = medalLevel;
    this.newerTask = newerTask;
    this.nickName = nickName;
    this.post = post;
    this.postGroup = postGroup;
    this.presalesAdvice = presalesAdvice;
    this.shareApp = shareApp;
    this.shoppingCart = shoppingCart;
    this.star = star;
    this.starGroup = starGroup;
    this.toolbar = toolbar;
    this.tvAcceptanceAmount = tvAcceptanceAmount;
    this.tvAllServers = tvAllServers;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckInDays = tvCheckInDays;
    this.tvDeliveryAmount = tvDeliveryAmount;
    this.tvMyServers = tvMyServers;
    this.tvPublishAmount = tvPublishAmount;
    this.tvReviewAmount = tvReviewAmount;
    this.warehouse = warehouse;
  }

  /**
   * Covariant override that returns FrameLayout rather than View, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup is mandatory. The first null result ends the search, so later ids are never tried
   * and only the first missing view is reported.
   */
  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // For example, if the toolbar lookup fails, every earlier view was found and id still holds
    // ViewIds.user_toolbar when control leaves the block.
    int id;
    // Normal completion returns from inside this block. Any break skips the constructor call and
    // falls through to the error code.
    missingId: {
      id = ViewIds.debug;
      // The assignment to a typed local inserts a cast on the generic result. A view with this id
      // but another class throws ClassCastException, not the missing-view error.
      LabelItem debugItem = ViewBindings.findChildViewById(rootView, id);
      if (debugItem == null) {
        break missingId;
      }

      id = ViewIds.user_avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The layout must use androidx ConstraintLayout for this id, or the cast on assignment
      // fails.
      id = ViewIds.user_cl_service_order;
      ConstraintLayout clServiceOrder = ViewBindings.findChildViewById(rootView, id);
      if (clServiceOrder == null) {
        break missingId;
      }

      id = ViewIds.user_coin;
      LabelItem coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = ViewIds.user_coin_level;
      CoinLevelView coinLevel = ViewBindings.findChildViewById(rootView, id);
      if (coinLevel == null) {
        break missingId;
      }

      id = ViewIds.user_community_page;
      TextView communityPage = ViewBindings.findChildViewById(rootView, id);
      if (communityPage == null) {
        break missingId;
      }

      id = ViewIds.user_divider_feedback;
      // Kept as plain View, so only the presence of a view with this id matters, not its class.
      View dividerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (dividerFeedback == null) {
        break missingId;
      }

      id = ViewIds.user_divider_itr;
      View dividerItr = ViewBindings.findChildViewById(rootView, id);
      if (dividerItr == null) {
        break missingId;
      }

      id = ViewIds.user_doc_feedback;
      LabelItem docFeedback = ViewBindings.findChildViewById(rootView, id);
      if (docFeedback == null) {
        break missingId;
      }

      id = ViewIds.user_fans;
      TextView fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = ViewIds.user_fans_group;
      LinearLayout fansGroup = ViewBindings.findChildViewById(rootView, id);
      if (fansGroup == null) {
        break missingId;
      }

      id = ViewIds.user_favorite;
      LabelItem favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = ViewIds.user_feedback;
      LabelItem feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // The four server frames follow in acceptance, delivery, publish, review order, matching
      // both the fields and the constructor parameters.
      id = ViewIds.user_fl_acceptance_servers;
      FrameLayout flAcceptanceServers = ViewBindings.findChildViewById(rootView, id);
      if (flAcceptanceServers == null) {
        break missingId;
      }

      id = ViewIds.user_fl_delivery_servers;
      FrameLayout flDeliveryServers = ViewBindings.findChildViewById(rootView, id);
      if (flDeliveryServers == null) {
        break missingId;
      }

      id = ViewIds.user_fl_publish_servers;
      FrameLayout flPublishServers = ViewBindings.findChildViewById(rootView, id);
      if (flPublishServers == null) {
        break missingId;
      }

      id = ViewIds.user_fl_review_servers;
      FrameLayout flReviewServers = ViewBindings.findChildViewById(rootView, id);
      if (flReviewServers == null) {
        break missingId;
      }

      id = ViewIds.user_itr;
      LabelItem itr = ViewBindings.findChildViewById(rootView, id);
      if (itr == null) {
        break missingId;
      }

      id = ViewIds.user_iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.user_ll_checkIn;
      LinearLayout llCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (llCheckIn == null) {
        break missingId;
      }

      id = ViewIds.user_ll_community;
      LinearLayout llCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llCommunity == null) {
        break missingId;
      }

      id = ViewIds.user_medal;
      LabelItem medal = ViewBindings.findChildViewById(rootView, id);
      if (medal == null) {
        break missingId;
      }

      id = ViewIds.user_medal_level;
      MedalCountView medalLevel = ViewBindings.findChildViewById(rootView, id);
      if (medalLevel == null) {
        break missingId;
      }

      id = ViewIds.user_newer_task;
      ImageView newerTask = ViewBindings.findChildViewById(rootView, id);
      if (newerTask == null) {
        break missingId;
      }

      id = ViewIds.user_nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = ViewIds.user_post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = ViewIds.user_post_group;
      LinearLayout postGroup = ViewBindings.findChildViewById(rootView, id);
      if (postGroup == null) {
        break missingId;
      }

      id = ViewIds.user_presales_advice;
      LabelItem presalesAdvice = ViewBindings.findChildViewById(rootView, id);
      if (presalesAdvice == null) {
        break missingId;
      }

      id = ViewIds.user_share_app;
      LabelItem shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = ViewIds.user_shopping_cart;
      LabelItem shoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCart == null) {
        break missingId;
      }

      id = ViewIds.user_star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = ViewIds.user_star_group;
      LinearLayout starGroup = ViewBindings.findChildViewById(rootView, id);
      if (starGroup == null) {
        break missingId;
      }

      id = ViewIds.user_toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // First of the four red-dot views, looked up in the same acceptance, delivery, publish,
      // review order as the frames, interleaved with the plain TextViews.
      id = ViewIds.user_tv_acceptance_amount;
      MessageRedDotView tvAcceptanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptanceAmount == null) {
        break missingId;
      }

      id = ViewIds.user_tv_all_servers;
      TextView tvAllServers = ViewBindings.findChildViewById(rootView, id);
      if (tvAllServers == null) {
        break missingId;
      }

      id = ViewIds.user_tv_checkIn;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = ViewIds.user_tv_checkIn_days;
      TextView tvCheckInDays = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInDays == null) {
        break missingId;
      }

      id = ViewIds.user_tv_delivery_amount;
      MessageRedDotView tvDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAmount == null) {
        break missingId;
      }

      id = ViewIds.user_tv_my_servers;
      TextView tvMyServers = ViewBindings.findChildViewById(rootView, id);
      if (tvMyServers == null) {
        break missingId;
      }

      id = ViewIds.user_tv_publish_amount;
      MessageRedDotView tvPublishAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishAmount == null) {
        break missingId;
      }

      id = ViewIds.user_tv_review_amount;
      MessageRedDotView tvReviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewAmount == null) {
        break missingId;
      }

      id = ViewIds.user_warehouse;
      // Last lookup. Reaching the return below means all forty-two children were found.
      LabelItem warehouse = ViewBindings.findChildViewById(rootView, id);
      if (warehouse == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type appears as
      // ClassCastException only when the layout is otherwise complete.
      return new UserProfileBinding((FrameLayout) rootView, debugItem, avatar, clServiceOrder, coin,
          coinLevel, communityPage, dividerFeedback, dividerItr, docFeedback, fans, fansGroup,
          favorite, feedback, flAcceptanceServers, flDeliveryServers, flPublishServers,
          flReviewServers, itr, ivArrow, llCheckIn, llCommunity, medal, medalLevel, newerTask,
          nickName, post, postGroup, presalesAdvice, shareApp, shoppingCart, star, starGroup,
          toolbar, tvAcceptanceAmount, tvAllServers, tvCheckIn, tvCheckInDays, tvDeliveryAmount,
          tvMyServers, tvPublishAmount, tvReviewAmount, warehouse);
    }
    // Resolves the failed id to its resource name. If these resources do not know the id,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares none, and a missing view ends the caller unless
    // it catches NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
