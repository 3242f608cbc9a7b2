/*
 * Holds the views of a list screen that also has a NestedScrollView: the refresh container,
 * RecyclerView, nested scroll view and status view. They are kept as final references that a
 * subclass supplies after matching the layout's views.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;

public abstract class NestedListStatusBinding extends ViewDataBinding {

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  public NestedListStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, RecyclerView recyclerView,
      PageRefreshLayout refreshLayout, StatusView statusView) {
    // The base constructor must run first with the root and local field count; the four views are
    // then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }
}
