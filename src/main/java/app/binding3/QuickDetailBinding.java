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
import com.welvodor.calvovan.service.order.client.ui.widget.QuickServerRecyclerView;

/**
 * Typed references to one inflated layout. Every field is final and non-null after bind.
 */
public final class QuickDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OrderDetailBottomActionsLayout bottomActions;

  @NonNull
  public final QuickServerRecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final FrameStateLayout stateLayout;

  public QuickDetailBinding(@NonNull LinearLayout rootView,
      @NonNull OrderDetailBottomActionsLayout bottomActions,
      @NonNull QuickServerRecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout,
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

  /**
   * The first id in lookup order without a view under rootView is reported. Reordering the steps
   * changes the reported id for layouts missing more than one view.
   */
  @NonNull
  public static QuickDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      id = ViewIds.srvoc_bottom_action;
      OrderDetailBottomActionsLayout bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rv_service_detail;
      // The view under this id must be a QuickServerRecyclerView. Any other class throws
      // ClassCastException here.
      QuickServerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached when all lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new QuickDetailBinding((LinearLayout) rootView, bottomActions, recyclerView,
          refreshLayout, stateLayout);
    }
    // An id with no resource name throws Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
