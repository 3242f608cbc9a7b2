/*
 * Abstract data binding that stores seven views of a detail page in final fields, including two
 * separate StatusView instances, statusView and busStatusView; a subclass finds the views and
 * passes them in.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.title.DetailTopView;
import com.welvodor.calvovan.detail.ui.widget.DetailAddContrastAnimatorView;
import com.welvodor.calvovan.detail.ui.widget.DetailBottomView;

/**
 * Binding of the product and series detail page (detail_fra_detail_product): the list in its
 * refresh layout, the top and bottom bars, the two status views and the add-to-compare animation.
 */
public abstract class DetailContentBinding extends ViewDataBinding {
  @NonNull
  public final DetailAddContrastAnimatorView addContrastAnimatorView;

  @NonNull
  public final DetailBottomView bottomView;

  @NonNull
  public final StatusView busStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final DetailTopView topView;

  /**
   * Parameters run in alphabetical field order; statusView and busStatusView share a type, so
   * swapping them still compiles and only shows up when the wrong status view reacts.
   */
  public DetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailAddContrastAnimatorView addContrastAnimatorView, DetailBottomView bottomView,
      StatusView busStatusView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      StatusView statusView, DetailTopView topView) {
    // Base class setup comes first, as Java requires; the seven fields are assigned after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.addContrastAnimatorView = addContrastAnimatorView;
    this.bottomView = bottomView;
    this.busStatusView = busStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.topView = topView;
  }
}
