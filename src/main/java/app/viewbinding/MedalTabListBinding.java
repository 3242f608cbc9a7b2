/*
 * Binds a medal list page whose root is a PageRefreshLayout wrapping a RecyclerView. bind requires
 * the RecyclerView to be found by ID and reuses the root as the refresh layout. It throws naming
 * medal_rv_tab when the list is absent.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

import medal.MedalViewIds;

public final class MedalTabListBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView medalRvTab;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  public MedalTabListBinding(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView medalRvTab, @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.medalRvTab = medalRvTab;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalTabListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MedalViewIds.medal_rv_tab;
      RecyclerView medalRvTab = ViewBindings.findChildViewById(rootView, id);
      if (medalRvTab == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by ID, so a wrong root type fails here with
      // ClassCastException.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      return new MedalTabListBinding((PageRefreshLayout) rootView, medalRvTab, refreshLayout);
    }
    // medal_rv_tab is the only ID that can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
