/*
 * View binding for a review list whose root is a PageRefreshLayout wrapping an
 * AutoHideKeyboardRecyclerView. Because there is only one child to find, bind checks it directly
 * instead of using a labeled block.
 */
package serviceorder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.order.res.ViewIds;

import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class ReviewListBinding implements ViewBinding {

    @NonNull
    public final PageRefreshLayout root;

    @NonNull
    public final AutoHideKeyboardRecyclerView recyclerView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    public ReviewListBinding(@NonNull PageRefreshLayout root,
                             @NonNull AutoHideKeyboardRecyclerView recyclerView,
                             @NonNull PageRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public PageRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReviewListBinding bind(@NonNull View view) {
        int id = ViewIds.srvoe_rv_review;
        AutoHideKeyboardRecyclerView recyclerView =
                (AutoHideKeyboardRecyclerView) ViewBindings.findChildViewById(view, id);
        // A missing list fails at once with a NullPointerException that names the ID's resource.
        if (recyclerView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root serves as both root and refreshLayout, so the two fields reference one object;
        // the cast fails if the root has another type.
        PageRefreshLayout refreshLayout = (PageRefreshLayout) view;

        return new ReviewListBinding((PageRefreshLayout) view, recyclerView, refreshLayout);
    }
}
