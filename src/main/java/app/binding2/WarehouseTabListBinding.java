/*
 * Binds a layout whose root is a PageRefreshLayout wrapping a RecyclerView. bind searches only for
 * the list id. It passes the root view itself as both rootLayout and refreshLayout, so instances
 * built by bind hold the same object in both fields.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class WarehouseTabListBinding implements ViewBinding {
    @NonNull
    public final PageRefreshLayout rootLayout;
    @NonNull public final RecyclerView tabList;
    @NonNull public final PageRefreshLayout refreshLayout;

    public WarehouseTabListBinding(
            @NonNull PageRefreshLayout rootLayout,
            @NonNull RecyclerView tabList,
            @NonNull PageRefreshLayout refreshLayout
    ) {
        this.rootLayout = rootLayout;
        this.tabList = tabList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public PageRefreshLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WarehouseTabListBinding bind(@NonNull View rootView) {
        int id = ViewIds.user_rv_warehouse_tab;
        RecyclerView tabList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (tabList != null) {
            // The root is not looked up by id but cast directly. A root of another type therefore
            // throws ClassCastException here.
            return new WarehouseTabListBinding(
                    (PageRefreshLayout) rootView,
                    tabList,
                    (PageRefreshLayout) rootView
            );
        }

        // Only user_rv_warehouse_tab can be absent here, since it is the only id searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
