/*
 * Binds a LinearLayout-rooted layout to four typed children: an AutoHideKeyboardRecyclerView, a
 * PageRefreshLayout, a FrameStateLayout and a HouseToolbar. Callers go through bind. It resolves
 * the children one by one and either builds the binding from all of them or throws a
 * NullPointerException naming the first id it could not find. After construction the binding only
 * hands back the stored references, and getRoot returns the same LinearLayout given to bind.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class AuditPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutoHideKeyboardRecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final FrameStateLayout stateLayout;

  @NonNull
  public final HouseToolbar toolbar;

  public AuditPageBinding(@NonNull LinearLayout rootView,
      @NonNull AutoHideKeyboardRecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull FrameStateLayout stateLayout, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Breaking out of this block is the single route to the error path, because the block ends in
    // a return.
    missingId: {
      id = ViewIds.srvoc_rv_audit;
      // The search covers the root's children and their descendants but never the root view
      // itself; a miss yields null.
      AutoHideKeyboardRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.srvoc_srl_audit;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.stateLayout;
      FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException here.
      return new AuditPageBinding((LinearLayout) rootView, recyclerView, refreshLayout, stateLayout,
          toolbar);
    }
    // Because checks stop at the first miss, a layout lacking both stateLayout and toolbar
    // produces a message naming stateLayout only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
