/*
 * Binds an order detail screen with a LinearLayout root. bind finds a bottom actions bar, a
 * sign-area list, a page refresh container and a state container, then wraps them together with
 * the root. The first absent view stops the lookup and raises an exception that carries its
 * resource name.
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
import com.welvodor.calvovan.service.order.client.ui.widget.SignAreaRecyclerView;

public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OrderDetailBottomActionsLayout bottomActions;

  @NonNull
  public final SignAreaRecyclerView signArea;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final FrameStateLayout stateLayout;

  public OrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull OrderDetailBottomActionsLayout bottomActions,
      @NonNull SignAreaRecyclerView signArea, @NonNull PageRefreshLayout refreshLayout,
      @NonNull FrameStateLayout stateLayout) {
    this.rootView = rootView;
    this.bottomActions = bottomActions;
    this.signArea = signArea;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Runs four lookups in the order written here. If srvoc_rv_service_detail is absent, for
   * example, the exception names that entry even when later ones are also missing. Field names
   * differ from the ids: signArea comes from srvoc_rv_service_detail and refreshLayout from
   * srvoc_srl_service_detail.
   */
  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvoc_bottom_action;
      OrderDetailBottomActionsLayout bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rv_service_detail;
      SignAreaRecyclerView signArea = ViewBindings.findChildViewById(rootView, id);
      if (signArea == null) {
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

      // rootView must be a LinearLayout, and the cast is checked only after every child was found.
      return new OrderDetailBinding((LinearLayout) rootView, bottomActions, signArea, refreshLayout,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
