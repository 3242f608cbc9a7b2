/*
 * Binds a LinearLayout-rooted layout to its OrderDetailBottomActionsLayout,
 * OnSiteServerRecyclerView, PageRefreshLayout and FrameStateLayout children. bind looks up the
 * four ids in a fixed order. At the first lookup that returns null, it leaves the labeled block
 * and throws a NullPointerException carrying that id's resource name. When every lookup succeeds,
 * it casts the root and passes all five views to the constructor, which stores them in final
 * fields. getRoot then returns that same root for attaching to a window or parent.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.service.order.client.ui.widget.OnSiteServerRecyclerView;
import com.welvodor.calvovan.service.order.client.ui.widget.OrderDetailBottomActionsLayout;

public final class OnSiteDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OrderDetailBottomActionsLayout bottomActions;

  @NonNull
  public final OnSiteServerRecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final FrameStateLayout stateLayout;

  public OnSiteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull OrderDetailBottomActionsLayout bottomActions,
      @NonNull OnSiteServerRecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull FrameStateLayout stateLayout) {
    this.rootView = rootView;
    this.bottomActions = bottomActions;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnSiteDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Every failed lookup breaks out of this block; since the block's last statement returns, the
    // code after it runs only on a miss.
    missingId: {
      id = ViewIds.srvoc_bottom_action;
      // findChildViewById looks below the root rather than at the root itself, and returns null
      // when the id is absent.
      OrderDetailBottomActionsLayout bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rv_service_detail;
      // The view found under srvoc_rv_service_detail is stored as an OnSiteServerRecyclerView, so
      // the layout must place that type under this id.
      OnSiteServerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.srvoc_srl_service_detail;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.stateLayout;
      FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new OnSiteDetailBinding((LinearLayout) rootView, bottomActions, recyclerView,
          refreshLayout, stateLayout);
    }
    // Only the first missing view is named: with srvoc_rv_service_detail and stateLayout both
    // absent, the message names srvoc_rv_service_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
