/*
 * Gives typed access to a warehouse tab whose root is a PageRefreshLayout holding one
 * RecyclerView. bind() finds the RecyclerView below the root and throws a NullPointerException
 * naming its resource when it is absent. The root also serves as userSrlWarehouse, so rootView and
 * userSrlWarehouse are the same object.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class WarehouseTabBinding2 implements ViewBinding {
  @NonNull
  public final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView userRvWarehouseTab;

  @NonNull
  public final PageRefreshLayout userSrlWarehouse;

  public WarehouseTabBinding2(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView userRvWarehouseTab, @NonNull PageRefreshLayout userSrlWarehouse) {
    this.rootView = rootView;
    this.userRvWarehouseTab = userRvWarehouseTab;
    this.userSrlWarehouse = userSrlWarehouse;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarehouseTabBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.user_rv_warehouse_tab;
      RecyclerView userRvWarehouseTab = ViewBindings.findChildViewById(rootView, id);
      if (userRvWarehouseTab == null) {
        break missingId;
      }

      // The refresh layout is cast from the root rather than looked up, since findChildViewById
      // searches only below the root; a root of another type throws ClassCastException here.
      PageRefreshLayout userSrlWarehouse = (PageRefreshLayout) rootView;

      return new WarehouseTabBinding2((PageRefreshLayout) rootView, userRvWarehouseTab,
          userSrlWarehouse);
    }
    // Reached only when the RecyclerView lookup failed, so id always holds user_rv_warehouse_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
