/*
 * Holds the fourteen views of one level item layout as final fields on a data-binding object. A
 * subclass constructor receives the views already looked up and passes the standard binding
 * arguments through to ViewDataBinding. The static bind methods wrap a view that already exists
 * rather than inflating one. They pass it, a binding component and Layouts.level_item_layout to
 * the library's bind and cast the result to this type.
 */
package calvovan.level.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.Layouts;

public abstract class LevelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llGrowthValue;

  @NonNull
  public final FrameLayout llUpgrade;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBigCurrent;

  @NonNull
  public final TextView tvCurrentFlag;

  @NonNull
  public final TextView tvGrowthMaxValue;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSmallCurrent;

  @NonNull
  public final TextView tvSmallNext;

  @NonNull
  public final View vBottom;

  public LevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpgrade, ImageView ivIcon, RelativeLayout layout, LinearLayout llGrowthValue,
      FrameLayout llUpgrade, ProgressBar progress, TextView tvBigCurrent, TextView tvCurrentFlag,
      TextView tvGrowthMaxValue, TextView tvGrowthValue, TextView tvName, TextView tvSmallCurrent,
      TextView tvSmallNext, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.llGrowthValue = llGrowthValue;
    this.llUpgrade = llUpgrade;
    this.progress = progress;
    this.tvBigCurrent = tvBigCurrent;
    this.tvCurrentFlag = tvCurrentFlag;
    this.tvGrowthMaxValue = tvGrowthMaxValue;
    this.tvGrowthValue = tvGrowthValue;
    this.tvName = tvName;
    this.tvSmallCurrent = tvSmallCurrent;
    this.tvSmallNext = tvSmallNext;
    this.vBottom = vBottom;
  }

  @Deprecated
  public static LevelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding the library creates for Layouts.level_item_layout is a
    // LevelItemBinding. A null component is passed on as given.
    return (LevelItemBinding)bind(component, view, Layouts.level_item_layout);
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  public static LevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
