/*
 * Declares the views shared by the order sub-page data binding: a list, a page refresh container
 * and a state container. A subclass passes them in already resolved, and they are kept as final
 * fields next to what ViewDataBinding stores. The subclass also supplies the binding component,
 * root and local field count for the ViewDataBinding constructor.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

/**
 * 订单子页面
 */
public abstract class OrderPageBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final FrameStateLayout stateLayout;

  public OrderPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, PageRefreshLayout refreshLayout, FrameStateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }
}
