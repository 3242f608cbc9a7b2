/*
 * View binding that finds one required child, rlSearch, under a RelativeLayout root and fails at
 * once when that child is absent.
 */
package app.databinding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.serve.ServeIds;

/**
 * View binding of the search bar included in the engineer's service page (serve_search_layout);
 * rlSearch is the bar that opens the order search.
 */
public final class CityHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSearch;

  public CityHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityHistoryBinding bind(@NonNull View rootView) {
    // findChildViewById searches the children of rootView, not rootView itself.
    int id = ServeIds.rl_search;
    RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
    if (rlSearch == null) {
      // getResourceName turns the numeric id into its full resource name, so the exception names
      // the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires rootView to be a RelativeLayout; any other view type throws
    // ClassCastException here.
    return new CityHistoryBinding((RelativeLayout) rootView, rlSearch);
  }
}
