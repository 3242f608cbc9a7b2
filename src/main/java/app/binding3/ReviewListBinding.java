/*
 * Binds a layout whose root is itself a PageRefreshLayout that contains an
 * AutoHideKeyboardRecyclerView. bind performs only one id lookup, for the recycler view. The
 * refresh layout is not searched for but cast from the root, so rootView and refreshLayout hold
 * the same object.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;
import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class ReviewListBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout rootView;

  @NonNull
  public final AutoHideKeyboardRecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  public ReviewListBinding(@NonNull PageRefreshLayout rootView,
      @NonNull AutoHideKeyboardRecyclerView recyclerView,
      @NonNull PageRefreshLayout refreshLayout) {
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
  public static ReviewListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      // srvoe_rv_review is the only id looked up, so it is the only name the error message below
      // can carry.
      id = ViewIds.srvoe_rv_review;
      AutoHideKeyboardRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast instead; a root that
      // is not a PageRefreshLayout throws ClassCastException here.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      return new ReviewListBinding((PageRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    // Reached only when srvoe_rv_review is absent under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
