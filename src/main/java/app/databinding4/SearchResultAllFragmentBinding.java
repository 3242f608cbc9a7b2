/*
 * Keeps direct references to the views of a search result page that shows six result kinds
 * together, so page code reads views from fields instead of searching by id. The class finds
 * nothing itself: a subclass locates the views and hands them to the constructor, which stores
 * each in a final field once. Each kind has the same four parts, named by the kind (Fault,
 * FuncCode, Means, Post, Product, User): a container layout, a keyword label, a "more" label and a
 * RecyclerView. Page-wide parts are the status view, refresh layout, scroll view, content layout
 * and root layout.
 */
package app.databinding4;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the "all" search result page: one block per kind of result (products, means,
 * posts, faults, function codes, users), each with its keyword, its "more" link and its list.
 * Subclasses set each one once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class SearchResultAllFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout layoutFault;

  @NonNull
  public final LinearLayout layoutFuncCode;

  @NonNull
  public final LinearLayout layoutMeans;

  @NonNull
  public final LinearLayout layoutPost;

  /**
   * layoutProduct, tvProductKeyword, tvProductMore and rvProduct make up one result block; the
   * other five kinds follow the same naming pattern.
   */
  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvFault;

  @NonNull
  public final RecyclerView rvFuncCode;

  @NonNull
  public final RecyclerView rvMeans;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvUser;

  /**
   * There is one statusView field for the page rather than one per kind.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvFaultKeyword;

  @NonNull
  public final TextView tvFaultMore;

  @NonNull
  public final TextView tvFuncCodeKeyword;

  @NonNull
  public final TextView tvFuncCodeMore;

  @NonNull
  public final TextView tvMeansKeyword;

  @NonNull
  public final TextView tvMeansMore;

  @NonNull
  public final TextView tvPostKeyword;

  @NonNull
  public final TextView tvPostMore;

  @NonNull
  public final TextView tvProductKeyword;

  @NonNull
  public final TextView tvProductMore;

  @NonNull
  public final TextView tvUserKeyword;

  @NonNull
  public final TextView tvUserMore;

  /**
   * rootLayout is the layout root, slot 0 in SearchHomeBinding. Views come in field order.
   */
  public SearchResultAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout layoutFault, LinearLayout layoutFuncCode, LinearLayout layoutMeans, LinearLayout layoutPost, LinearLayout layoutProduct, LinearLayout layoutUser, NestedScrollView nestedScrollView, PageRefreshLayout refreshLayout, RelativeLayout rootLayout, RecyclerView rvFault, RecyclerView rvFuncCode, RecyclerView rvMeans, RecyclerView rvPost, RecyclerView rvProduct, RecyclerView rvUser, StatusView statusView, TextView tvFaultKeyword, TextView tvFaultMore, TextView tvFuncCodeKeyword, TextView tvFuncCodeMore, TextView tvMeansKeyword, TextView tvMeansMore, TextView tvPostKeyword, TextView tvPostMore, TextView tvProductKeyword, TextView tvProductMore, TextView tvUserKeyword, TextView tvUserMore) {
    // ViewDataBinding gets the binding component, root view and local field count before any field
    // is set, because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes to the field of the same name; parameters of one type sit side by side
    // (seven LinearLayouts, six RecyclerViews, twelve TextViews), so a subclass that swaps two
    // arguments of the same type still compiles but puts data in the wrong view.
    this.contentLayout = contentLayout;
    this.layoutFault = layoutFault;
    this.layoutFuncCode = layoutFuncCode;
    this.layoutMeans = layoutMeans;
    this.layoutPost = layoutPost;
    this.layoutProduct = layoutProduct;
    this.layoutUser = layoutUser;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.rvFault = rvFault;
    this.rvFuncCode = rvFuncCode;
    this.rvMeans = rvMeans;
    this.rvPost = rvPost;
    this.rvProduct = rvProduct;
    this.rvUser = rvUser;
    this.statusView = statusView;
    this.tvFaultKeyword = tvFaultKeyword;
    this.tvFaultMore = tvFaultMore;
    this.tvFuncCodeKeyword = tvFuncCodeKeyword;
    this.tvFuncCodeMore = tvFuncCodeMore;
    this.tvMeansKeyword = tvMeansKeyword;
    this.tvMeansMore = tvMeansMore;
    this.tvPostKeyword = tvPostKeyword;
    this.tvPostMore = tvPostMore;
    this.tvProductKeyword = tvProductKeyword;
    this.tvProductMore = tvProductMore;
    this.tvUserKeyword = tvUserKeyword;
    this.tvUserMore = tvUserMore;
  }
}
