/*
 * Data-binding base type for a collapsible medal header. It exposes nine views as public fields,
 * with a CollapsibleToolbar and an avatar among them. The bind methods build an instance from a
 * view already inflated with the medal_motion_coordinator_header layout. Concrete wiring of the
 * views is left to a subclass.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.CollapsibleToolbar;
import com.welvodor.calvovan.base.widget.image.AvatarView;

import medal.MedalLayoutIds;

public abstract class MedalMotionCoordinatorHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final CollapsibleToolbar toolbar;

  @NonNull
  public final TextView tvUnit;

  /**
   * The toolbar comes first among the view arguments, ahead of the alphabetical order of the rest;
   * subclasses must pass views in this order.
   */
  public MedalMotionCoordinatorHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsibleToolbar toolbar, AvatarView ivAvatar, ImageView ivBack,
      ImageView ivFlag, TextView tvAmount, TextView tvMine, TextView tvName, TextView tvTips,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.tvAmount = tvAmount;
    this.tvMine = tvMine;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
  }

  public static MedalMotionCoordinatorHeaderBinding bind(@NonNull View view) {
    // Uses the default binding component set in DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedalMotionCoordinatorHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the data-binding runtime which layout the view must have been inflated
    // from before it casts the result.
    return (MedalMotionCoordinatorHeaderBinding)bind(component, view, MedalLayoutIds.medal_motion_coordinator_header);
  }
}
