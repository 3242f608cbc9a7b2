/*
 * Binds a list screen whose root is itself a PageRefreshLayout wrapping a RecyclerView. Only
 * base_rv is looked up. The refresh layout is the root rather than a child, so rootView and
 * refreshLayout end up as the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

import app.res4.ViewIds;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  public RefreshListBinding(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.base_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No id lookup is needed here because the cast reuses rootView. A root of another type
      // throws a ClassCastException, but only after the recycler view has been found.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      return new RefreshListBinding((PageRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
