/*
 * Binds the warehouse list layout under a FrameLayout root: two button text views, a RecyclerView
 * of warehouses, a plain View, a title and a loading view with its own LoadingBinding. bind walks
 * the ids in order, stops at the first one not found under the root and throws with its resource
 * name. Only when all six are present does it cast the root and build the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class WarehouseListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnEnsure;

  @NonNull
  public final TextView btnNewWarehouse;

  @NonNull
  public final RecyclerView rvWarehouse;

  /**
   * Typed only as View, so any view class carrying the base_space id satisfies the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoadingBinding loadingLayout;

  public WarehouseListBinding(@NonNull FrameLayout rootView, @NonNull TextView btnEnsure,
      @NonNull TextView btnNewWarehouse, @NonNull RecyclerView rvWarehouse, @NonNull View space,
      @NonNull TextView tvTitle, @NonNull LoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.btnEnsure = btnEnsure;
    this.btnNewWarehouse = btnNewWarehouse;
    this.rvWarehouse = rvWarehouse;
    this.space = space;
    this.tvTitle = tvTitle;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarehouseListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id a failure reports: with both base_rv_warehouse and
    // base_tv_title absent, the message names base_rv_warehouse because the block exits there.
    missingId: {
      id = ViewIds.base_btn_ensure;
      TextView btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
        break missingId;
      }

      id = ViewIds.base_btn_new_warehouse;
      TextView btnNewWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (btnNewWarehouse == null) {
        break missingId;
      }

      id = ViewIds.base_rv_warehouse;
      RecyclerView rvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rvWarehouse == null) {
        break missingId;
      }

      id = ViewIds.base_space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.base_tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_loading;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Unlike the other children, this one is wrapped by LoadingBinding.bind, which receives the
      // found v_loading view as its root.
      LoadingBinding loadingLayout = LoadingBinding.bind(loadingView);

      // A ClassCastException follows if rootView is not a FrameLayout.
      return new WarehouseListBinding((FrameLayout) rootView, btnEnsure, btnNewWarehouse,
          rvWarehouse, space, tvTitle, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
