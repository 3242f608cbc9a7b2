package app.databinding.post;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

import app.res3.ViewIds;

// A view binding class whose root refresh layout holds a product list
public final class ProductListBinding implements ViewBinding {
    // The root refresh layout
    @NonNull
    public final PageRefreshLayout root;
    // A auto hide recycler view
    @NonNull
    public final AutoHideKeyboardRecyclerView recyclerView;
    // A refresh layout
    @NonNull
    public final PageRefreshLayout refreshLayout;

    public ProductListBinding(@NonNull PageRefreshLayout root, @NonNull AutoHideKeyboardRecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public PageRefreshLayout getRoot() {
        return root;
    }

    /**
     * Binds a view.
     *
     * @param    view the view to bind, can not be null.
     * @return a new bound instance.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static ProductListBinding bind(@NonNull View view) {
        // This is the only child looked up. A null result leads straight to the exception below,
        // naming this id.
        int viewId = ViewIds.posb_rv_product;
        AutoHideKeyboardRecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
        if (recyclerView != null) {
            // The root view is passed twice, so root and refreshLayout are the same
            // PageRefreshLayout instance. The cast throws ClassCastException if the root is any
            // other type.
            return new ProductListBinding((PageRefreshLayout) view, recyclerView, (PageRefreshLayout) view);
        }

        // Reached only when the recycler view is missing.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
