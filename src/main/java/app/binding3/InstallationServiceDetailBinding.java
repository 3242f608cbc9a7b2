/*
 * Binds an installation detail screen. From a LinearLayout root, bind looks up an
 * OrderDetailBottomActionsLayout, an InstallationServerRecyclerView, a PageRefreshLayout and a
 * FrameStateLayout by ID and keeps each in a public final field. Lookups run in a fixed order. The
 * first one that comes back null ends the search with a NullPointerException naming its resource,
 * so a binding is returned only when all four were found.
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
import com.welvodor.calvovan.service.order.client.ui.widget.InstallationServerRecyclerView;
import com.welvodor.calvovan.service.order.client.ui.widget.OrderDetailBottomActionsLayout;

public final class InstallationServiceDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final OrderDetailBottomActionsLayout bottomActions;

    @NonNull
    public final InstallationServerRecyclerView recyclerView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final FrameStateLayout stateLayout;

    /**
     * Assigns the views unchecked; callers that skip bind must supply non-null views themselves.
     */
    public InstallationServiceDetailBinding(@NonNull LinearLayout rootView,
            @NonNull OrderDetailBottomActionsLayout bottomActions,
            @NonNull InstallationServerRecyclerView recyclerView,
            @NonNull PageRefreshLayout refreshLayout, @NonNull FrameStateLayout stateLayout) {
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
    public static InstallationServiceDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // The labeled block gives one shared exit for every missing view: id is assigned before
        // each lookup, so a break carries the failing ID to the error code.
        missingId: {
            id = ViewIds.srvoc_bottom_action;
            OrderDetailBottomActionsLayout bottomActions = ViewBindings.findChildViewById(rootView, id);
            if (bottomActions == null) {
                break missingId;
            }

            id = ViewIds.srvoc_rv_service_detail;
            InstallationServerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

            // Casting rootView happens last, so a root that is not a LinearLayout fails with
            // ClassCastException only once all four children are present.
            return new InstallationServiceDetailBinding((LinearLayout) rootView, bottomActions,
                    recyclerView, refreshLayout, stateLayout);
        }
        // getResourceName turns the integer ID into a readable package:id/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
