/*
 * View binding for a list layout rooted at a FrameStateLayout that holds an
 * InstallationServerRecyclerView and a PageRefreshLayout. It uses the same two service detail IDs
 * as the failure list but casts the list to a different type. bind resolves the list, then the
 * refresh layout, and stores the root twice, as root and as stateLayout. A missing child stops the
 * lookup and is named in the NullPointerException message.
 */
package serviceorder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.order.res.ViewIds;

import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.service.order.engineer.ui.widget.InstallationServerRecyclerView;

public final class InstallationServiceListBinding implements ViewBinding {

    @NonNull
    public final FrameStateLayout root;

    @NonNull
    public final InstallationServerRecyclerView recyclerView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final FrameStateLayout stateLayout;

    public InstallationServiceListBinding(@NonNull FrameStateLayout root,
                                          @NonNull InstallationServerRecyclerView recyclerView,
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
    public static InstallationServiceListBinding bind(@NonNull View view) {
        int id;
        // id is updated before each lookup. A break, or falling past the block end when the list
        // is null, leaves id on the ID that returned null.
        missingId:
        {
            id = ViewIds.srvoe_rv_service_detail;
            InstallationServerRecyclerView recyclerView =
                    (InstallationServerRecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = ViewIds.srvoe_srl_service_detail;
                PageRefreshLayout refreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (refreshLayout != null) {
                    // The root doubles as the state layout; the cast throws ClassCastException for
                    // any other root type.
                    FrameStateLayout stateLayout = (FrameStateLayout) view;
                    return new InstallationServiceListBinding((FrameStateLayout) view, recyclerView,
                            refreshLayout, stateLayout);
                }
                break missingId;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
