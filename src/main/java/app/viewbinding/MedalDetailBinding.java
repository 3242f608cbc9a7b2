/*
 * Holds typed references to the views of a medal detail screen whose root is a NestedScrollView.
 * The static bind method finds each child by ID in a fixed order and builds the binding only when
 * all ten are present. Otherwise it throws for the first missing ID. getRoot returns the root
 * passed to bind.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.HouseToolbar;

import medal.MedalViewIds;

/**
 * Each field is final and set once from bind, so the references stay fixed for the binding's life.
 */
public final class MedalDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnWear;

  @NonNull
  public final FrameLayout flFlag;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWearStatus;

  @NonNull
  public final HouseToolbar toolbar;

  /**
   * Takes the root and the ten child views in the same order bind looks them up.
   */
  public MedalDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnShare,
      @NonNull TextView btnWear, @NonNull FrameLayout flFlag, @NonNull ImageView ivFlag,
      @NonNull RecyclerView rvTask, @NonNull TextView tvCondition,
      @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvWearStatus, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnWear = btnWear;
    this.flFlag = flFlag;
    this.ivFlag = ivFlag;
    this.rvTask = rvTask;
    this.tvCondition = tvCondition;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvWearStatus = tvWearStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any missing view breaks out of this block and skips the constructor; views after the first
    // missing one are never looked up. For example, if btnWear is absent, id still equals
    // medal_btn_wear when the break runs.
    missingId: {
      id = MedalViewIds.medal_btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = MedalViewIds.medal_btn_wear;
      TextView btnWear = ViewBindings.findChildViewById(rootView, id);
      if (btnWear == null) {
        break missingId;
      }

      id = MedalViewIds.medal_fl_flag;
      FrameLayout flFlag = ViewBindings.findChildViewById(rootView, id);
      if (flFlag == null) {
        break missingId;
      }

      id = MedalViewIds.medal_iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = MedalViewIds.medal_rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = MedalViewIds.medal_tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = MedalViewIds.medal_tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = MedalViewIds.medal_tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = MedalViewIds.medal_tv_wear_status;
      TextView tvWearStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWearStatus == null) {
        break missingId;
      }

      id = MedalViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a NestedScrollView.
      return new MedalDetailBinding((NestedScrollView) rootView, btnShare, btnWear, flFlag, ivFlag,
          rvTask, tvCondition, tvDate, tvName, tvWearStatus, toolbar);
    }
    // getResourceName turns the stored ID into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
