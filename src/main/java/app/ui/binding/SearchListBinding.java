/*
 * Binds the search list screen rooted at a FrameLayout: a close icon, a loading view wrapped in
 * its own LoadingBinding, an AutoHideKeyboardRecyclerView, a PageRefreshLayout, a HouseSearchView
 * and two text views. bind looks up each child under the root in declaration order. It builds the
 * binding only if all seven lookups succeed; otherwise it throws with the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.HouseSearchView;
import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

import app.res4.ViewIds;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Built from the ll_loading child, not from v_loading as the other loading bindings in this
   * package use.
   */
  @NonNull
  public final LoadingBinding loadingLayout;

  @NonNull
  public final AutoHideKeyboardRecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final HouseSearchView searchView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  public SearchListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LoadingBinding loadingLayout,
      @NonNull AutoHideKeyboardRecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull HouseSearchView searchView, @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // On any break, id still holds the view that failed; for instance, a missing refreshLayout
    // leaves id at ViewIds.refreshLayout and skips search_view, tv_search and tv_title.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ll_loading;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // LoadingBinding.bind runs before the remaining lookups, so it receives the loading view
      // even if a later child turns out to be missing.
      LoadingBinding loadingLayout = LoadingBinding.bind(loadingView);

      id = ViewIds.recyclerView;
      AutoHideKeyboardRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.search_view;
      HouseSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = ViewIds.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout; any other root type throws ClassCastException here
      // after all lookups pass.
      return new SearchListBinding((FrameLayout) rootView, ivClose, loadingLayout, recyclerView,
          refreshLayout, searchView, tvSearch, tvTitle);
    }
    // Formats the resource name of the failing id into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
