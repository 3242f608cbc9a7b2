/*
 * Wraps the search screen's root view and looks up its six child views by id once, so callers
 * reach them as typed final fields; bind fails on the first id the tree lacks.
 */
package com.welvodor.calvovan.base.widget.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.R;
import com.welvodor.calvovan.base.widget.HouseSearchView;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

/**
 * View binding of base_activity_page_search: a toolbar, the search box with the header slot
 * under it, and the paged result list inside its state layout.
 */
public final class BaseActivityPageSearchBinding implements ViewBinding {
  /**
   * The view that bind was given, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final HouseSearchView searchView;

  @NonNull
  public final LinearLayout searchHeader;

  @NonNull
  public final FrameStateLayout stateLayout;

  @NonNull
  public final PageRefreshLayout baseSrlSearchResult;

  @NonNull
  public final AutoHideKeyboardRecyclerView baseRvSearchResult;

  /**
   * Private, so instances come only from bind, which has already checked that no view is null.
   */
  private BaseActivityPageSearchBinding(@NonNull LinearLayout rootView, @NonNull HouseToolbar toolbar,
      @NonNull HouseSearchView searchView, @NonNull LinearLayout searchHeader,
      @NonNull FrameStateLayout stateLayout, @NonNull PageRefreshLayout baseSrlSearchResult,
      @NonNull AutoHideKeyboardRecyclerView baseRvSearchResult) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchView = searchView;
    this.searchHeader = searchHeader;
    this.stateLayout = stateLayout;
    this.baseSrlSearchResult = baseSrlSearchResult;
    this.baseRvSearchResult = baseRvSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityPageSearchBinding bind(@NonNull View rootView) {
    // The order of these ids fixes each view's index in views, and the constructor call below
    // reads them back by that index, so changing one list without the other casts the wrong view.
    int[] ids = {R.id.toolbar, R.id.searchView, R.id.searchHeader, R.id.stateLayout,
        R.id.base_srl_search_result, R.id.base_rv_search_result};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // A missing view stops binding at once, naming the id's resource name; the ids after it are
      // not checked.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Each id must belong to a view of its field's type, and the root must be a LinearLayout;
    // otherwise the cast throws ClassCastException.
    return new BaseActivityPageSearchBinding((LinearLayout) rootView, (HouseToolbar) views[0],
        (HouseSearchView) views[1], (LinearLayout) views[2], (FrameStateLayout) views[3],
        (PageRefreshLayout) views[4], (AutoHideKeyboardRecyclerView) views[5]);
  }
}
