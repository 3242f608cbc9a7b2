/*
 * Binds a list layout whose root view is itself the paging refresh layout, with one RecyclerView
 * child. bind checks only the RecyclerView ID and throws naming it when that child is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res6.FavoriteIdRes;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class FavoriteListBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as root, because bind passes the cast root view for both fields.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  public FavoriteListBinding(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FavoriteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = FavoriteIdRes.favorite_rv_favorite_tab;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens here because the refresh layout is the root. If the root has another
      // type, this cast throws ClassCastException rather than the missing-ID error.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      return new FavoriteListBinding((PageRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
