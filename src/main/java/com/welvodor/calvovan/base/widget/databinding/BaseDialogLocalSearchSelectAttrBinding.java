/*
 * Finds the views of the local search-and-select dialog under a FrameLayout root and holds them
 * for callers: the close icon, the title, a search view with its search text, and a list inside a
 * paging refresh layout. bind() looks each view up by id in a fixed order. It either returns the
 * filled binding or throws, naming the first id it could not find. getRoot() hands back the root
 * so it can be used as the dialog's content view.
 */
package com.welvodor.calvovan.base.widget.databinding;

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

/**
 * Binding of base_dialog_local_search_select_attr: title, close button, search box and the list
 * of attributes under a refresh layout.
 */
public final class BaseDialogLocalSearchSelectAttrBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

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

  public BaseDialogLocalSearchSelectAttrBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull AutoHideKeyboardRecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull HouseSearchView searchView, @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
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

  /**
   * Looks up the close icon, list, refresh layout, search view, search text and title in that
   * order. Each failed lookup leaves the labeled block, so the error names only the first missing
   * view. For example, with both tv_search and tv_title absent, the message names tv_search.
   */
  @NonNull
  public static BaseDialogLocalSearchSelectAttrBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new BaseDialogLocalSearchSelectAttrBinding((FrameLayout) rootView, ivClose, recyclerView,
          refreshLayout, searchView, tvSearch, tvTitle);
    }
    // getResourceName turns the id into its package:type/entry name for the message. An id unknown
    // to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
