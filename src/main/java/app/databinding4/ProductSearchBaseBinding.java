/*
 * Holds eight views of a product search layout as an abstract data-binding base type. The views
 * are a status view, a refreshable recycler list, a content area, a search-result area and two
 * text views, plus the root RelativeLayout. A concrete subclass maps the inflated views and passes
 * them to the constructor, which only stores them. Every field is final, so the references never
 * change after construction.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;

public abstract class ProductSearchBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout searchResultLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView productDescView;

  @NonNull
  public final TextView productSearchView;

  /**
   * Arguments must follow the declared parameter order. _localFieldCount is passed unchanged to
   * ViewDataBinding, and the shown subclass passes 0.
   */
  public ProductSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout contentLayout,
                                     RelativeLayout searchResultLayout,
                                     RecyclerView recyclerView,
                                     PageRefreshLayout refreshLayout,
                                     RelativeLayout rootLayout,
                                     StatusView statusView,
                                     TextView productDescView,
                                     TextView productSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.searchResultLayout = searchResultLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.productDescView = productDescView;
    this.productSearchView = productSearchView;
  }
}
