/*
 * Binds a LinearLayout screen holding a RecyclerView, a paging refresh layout and a toolbar. bind
 * searches for the three children in that order under the given root. It returns a binding with
 * all of them or throws a NullPointerException that names the first ID not found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res6.FavoriteIdRes;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class FavoriteWarehouseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final HouseToolbar toolbar;

  public FavoriteWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull HouseToolbar toolbar) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FavoriteWarehouseBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break leaves the missing one behind. With no
    // favorite_srl_warehouse child, for example, the message names that ID and the toolbar is
    // never searched.
    missingId: {
      id = FavoriteIdRes.favorite_rv_warehouse;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = FavoriteIdRes.favorite_srl_warehouse;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = FavoriteIdRes.favorite_toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type.
      return new FavoriteWarehouseBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
