/*
 * View binding for a contact list layout rooted at a FrameStateLayout that holds an
 * AutoHideKeyboardRecyclerView and a PageRefreshLayout under the service contact IDs. bind finds
 * the list first and then the refresh layout, and passes the root as both root and stateLayout.
 * The lookup aborts at the first child it cannot find and throws a NullPointerException naming
 * that ID's resource.
 */
package serviceorder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.order.res.ViewIds;

import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class ServiceContactListBinding implements ViewBinding {

    @NonNull
    public final FrameStateLayout root;

    @NonNull
    public final AutoHideKeyboardRecyclerView recyclerView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final FrameStateLayout stateLayout;

    public ServiceContactListBinding(@NonNull FrameStateLayout root,
                                     @NonNull AutoHideKeyboardRecyclerView recyclerView,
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
    public static ServiceContactListBinding bind(@NonNull View view) {
        int id;
        // The list lookup falling through and the refresh lookup breaking both reach the throw
        // below with id on the ID that failed.
        missingId:
        {
            id = ViewIds.srvoe_rv_service_contact;
            AutoHideKeyboardRecyclerView recyclerView =
                    (AutoHideKeyboardRecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = ViewIds.srvoe_srl_service_contact;
                PageRefreshLayout refreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (refreshLayout != null) {
                    // The state layout is the root itself; the cast throws ClassCastException if
                    // the root is not a FrameStateLayout.
                    FrameStateLayout stateLayout = (FrameStateLayout) view;
                    return new ServiceContactListBinding((FrameStateLayout) view, recyclerView,
                            refreshLayout, stateLayout);
                }
                break missingId;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
