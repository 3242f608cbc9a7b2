/*
 * Holds the sixteen views of the level score screen as final fields on a data-binding object.
 * These are a toolbar, a refresh layout, a nested scroll view, the score area with its charge
 * button and unit text, a task list and a gift list with their headers, and a status view.
 * Instances come only through a subclass, which finds the views and passes them to the constructor
 * in one fixed parameter order. Unlike the item binding, no static bind helper is declared here.
 */
package calvovan.level.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;

public abstract class LevelScoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCharge;

  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llAllTask;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final StatusView statusView;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View taskListTop;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvMoreGift;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUnit;

  /**
   * Each view is stored as given with no null check, so a wrong argument order would silently swap
   * fields of the same type. For example, swapping tvScore and tvUnit would not fail to compile.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public LevelScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCharge, RecyclerView giftRv, ImageView ivTopBg, LinearLayout llAllTask,
      LinearLayout llGift, NestedScrollView nsvView, PageRefreshLayout refreshLayout,
      RelativeLayout rlScore, RecyclerView rvTask, StatusView statusView, View taskListTop,
      HouseToolbar toolbar, TextView tvExchangeTitle, TextView tvMoreGift, TextView tvScore,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCharge = btnCharge;
    this.giftRv = giftRv;
    this.ivTopBg = ivTopBg;
    this.llAllTask = llAllTask;
    this.llGift = llGift;
    this.nsvView = nsvView;
    this.refreshLayout = refreshLayout;
    this.rlScore = rlScore;
    this.rvTask = rvTask;
    this.statusView = statusView;
    this.taskListTop = taskListTop;
    this.toolbar = toolbar;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvMoreGift = tvMoreGift;
    this.tvScore = tvScore;
    this.tvUnit = tvUnit;
  }
}
