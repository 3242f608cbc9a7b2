/*
 * View binding for a list layout whose root is a FrameStateLayout containing a
 * FailureServerRecyclerView and a PageRefreshLayout. bind finds the two children by ID, one after
 * the other, and reuses the root itself as stateLayout, so root and stateLayout are the same
 * object. When a lookup fails, the ID of the view that was not found becomes a resource name in a
 * thrown NullPointerException.
 */
package serviceorder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.order.res.ViewIds;

import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.service.order.engineer.ui.widget.FailureServerRecyclerView;

public final class FailureServiceListBinding implements ViewBinding {

    @NonNull
    public final FrameStateLayout root;

    @NonNull
    public final FailureServerRecyclerView recyclerView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final FrameStateLayout stateLayout;

    public FailureServiceListBinding(@NonNull FrameStateLayout root,
                                     @NonNull FailureServerRecyclerView recyclerView,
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
    public static FailureServiceListBinding bind(@NonNull View view) {
        int id;
        // Each lookup first stores its ID in id, so leaving this block early keeps the ID of the
        // view not found. A null recycler view falls through the block end the same way.
        missingId:
        {
            id = ViewIds.srvoe_rv_service_detail;
            FailureServerRecyclerView recyclerView =
                    (FailureServerRecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = ViewIds.srvoe_srl_service_detail;
                PageRefreshLayout refreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (refreshLayout != null) {
                    // This cast fails with ClassCastException if the root is not a
                    // FrameStateLayout.
                    FrameStateLayout stateLayout = (FrameStateLayout) view;
                    return new FailureServiceListBinding((FrameStateLayout) view, recyclerView, refreshLayout,
                            stateLayout);
                }
                break missingId;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
