/*
 * Binds the warehouse list screen, a LinearLayout root with a RecyclerView, a paging refresh
 * layout and a toolbar. bind checks them in that order, list first and toolbar last. It returns a
 * binding holding all three, or throws a NullPointerException with the resource name of the first
 * missing one.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class WarehouseListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView warehouseList;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final HouseToolbar toolbar;

    /**
     * Only stores references with no checks; bind is the path that guarantees every argument was
     * found.
     */
    public WarehouseListBinding(@NonNull LinearLayout rootView,
                                @NonNull RecyclerView warehouseList,
                                @NonNull PageRefreshLayout refreshLayout,
                                @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.warehouseList = warehouseList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WarehouseListBinding bind(@NonNull View rootView) {
        int id;
        // The label marks where a failed lookup jumps out, skipping the return below and reaching
        // the throw with id set.
        missingId:
        {
            id = ViewIds.user_rv_warehouse;
            RecyclerView warehouseList = ViewBindings.findChildViewById(rootView, id);
            if (warehouseList == null) {
                break missingId;
            }

            id = ViewIds.user_srl_warehouse;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Same user_toolbar id as in LoginBinding and WarehouseSearchBinding, while
            // StarListBinding looks for the plain toolbar id.
            id = ViewIds.user_toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new WarehouseListBinding((LinearLayout) rootView, warehouseList, refreshLayout,
                    toolbar);
        }
        // For example, a layout without the refresh layout stops after the list lookup, leaving id
        // at user_srl_warehouse for this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
