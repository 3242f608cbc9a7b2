/*
 * Binds a search-series screen whose LinearLayout root contains a FrameLayout and a HouseToolbar.
 * bind finds the frame first, then the toolbar, throwing a NullPointerException named after the
 * first id not found. On success, it casts the root and returns all three views.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class SearchSeriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout searchSeriesLayout;

  @NonNull
  public final HouseToolbar toolbar;

  public SearchSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout searchSeriesLayout, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.searchSeriesLayout = searchSeriesLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSeriesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Both lookups share this exit. Leaving it means the view for the current id is missing,
    // because a full match returns from inside.
    missingId: {
      id = ViewIds.srvoc_fl_search_series;
      FrameLayout searchSeriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSeriesLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SearchSeriesBinding((LinearLayout) rootView, searchSeriesLayout, toolbar);
    }
    // Names the id that failed; for example, the toolbar id when only the frame was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
