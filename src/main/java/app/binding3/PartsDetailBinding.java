/*
 * Binds a LinearLayout-rooted layout to its OrderDetailBottomActionsLayout,
 * PartsServerRecyclerView, PageRefreshLayout and FrameStateLayout children. bind resolves the four
 * ids one after another and stops at the first missing one. In that case it throws a
 * NullPointerException whose message is the resource name of that id. Once all are present, it
 * casts the root and constructs the binding, which keeps every view in a final field. getRoot
 * returns the LinearLayout passed in, so the binding is tied to that one inflated tree.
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
import com.welvodor.calvovan.service.order.client.ui.widget.OrderDetailBottomActionsLayout;
import com.welvodor.calvovan.service.order.client.ui.widget.PartsServerRecyclerView;

public final class PartsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OrderDetailBottomActionsLayout bottomActions;

  @NonNull
  public final PartsServerRecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final FrameStateLayout stateLayout;

  public PartsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull OrderDetailBottomActionsLayout bottomActions,
      @NonNull PartsServerRecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout,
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
  public static PartsDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // A break from this block is the only way to reach the throw below, because a full pass
    // through it ends in a return.
    missingId: {
      id = ViewIds.srvoc_bottom_action;
      // The lookup searches the root's children, not the root view itself; null means no child
      // carries the id.
      OrderDetailBottomActionsLayout bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rv_service_detail;
      // The view under srvoc_rv_service_detail is taken as a PartsServerRecyclerView, so the
      // layout must declare that type for this id.
      PartsServerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after all children are resolved; any root other than a LinearLayout
      // throws ClassCastException at this point.
      return new PartsDetailBinding((LinearLayout) rootView, bottomActions, recyclerView,
          refreshLayout, stateLayout);
    }
    // The reported id is the first one that failed: if srvoc_bottom_action and stateLayout are
    // both missing, only srvoc_bottom_action appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
