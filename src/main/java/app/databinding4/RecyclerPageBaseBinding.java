/*
 * Holds the four views of a paged list layout as an abstract data-binding base type: a recycler
 * list, its refresh layout, a status view and the root RelativeLayout. A concrete subclass maps
 * the inflated views and passes them to the constructor, which only stores them in the final
 * fields.
 */
package app.databinding4;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;

public abstract class RecyclerPageBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Arguments must follow the declared parameter order. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public RecyclerPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView recyclerView,
                                    PageRefreshLayout refreshLayout,
                                    RelativeLayout rootLayout,
                                    StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
  }
}
