/*
 * View binding for a list layout rooted at a FrameStateLayout holding an OnSiteServerRecyclerView
 * and a PageRefreshLayout, found under the same service detail IDs as the other service lists.
 * bind checks the list first and the refresh layout second, and stores the root as both root and
 * stateLayout. The first ID that cannot be found is reported by its resource name in a
 * NullPointerException.
 */
package serviceorder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.order.res.ViewIds;

import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.service.order.engineer.ui.widget.OnSiteServerRecyclerView;

public final class OnSiteServiceListBinding implements ViewBinding {

    @NonNull
    public final FrameStateLayout root;

    @NonNull
    public final OnSiteServerRecyclerView recyclerView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final FrameStateLayout stateLayout;

    public OnSiteServiceListBinding(@NonNull FrameStateLayout root,
                                    @NonNull OnSiteServerRecyclerView recyclerView,
                                    @NonNull PageRefreshLayout refreshLayout,
                                    @NonNull FrameStateLayout stateLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @NonNull
    @Override
    public FrameStateLayout getRoot() {
        return root;
    }

    @NonNull
    public static OnSiteServiceListBinding bind(@NonNull View view) {
        int id;
        // Early exits from this labeled block leave id holding the lookup that failed. For
        // example, with the list present but no refresh layout, id is srvoe_srl_service_detail
        // when the block ends.
        missingId:
        {
            id = ViewIds.srvoe_rv_service_detail;
            OnSiteServerRecyclerView recyclerView =
                    (OnSiteServerRecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = ViewIds.srvoe_srl_service_detail;
                PageRefreshLayout refreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (refreshLayout != null) {
                    // The root is cast to serve as the state layout, which throws
                    // ClassCastException if it has another type.
                    FrameStateLayout stateLayout = (FrameStateLayout) view;
                    return new OnSiteServiceListBinding((FrameStateLayout) view, recyclerView,
                            refreshLayout, stateLayout);
                }
                break missingId;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
