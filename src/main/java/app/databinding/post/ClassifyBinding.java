package app.databinding.post;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

import app.res3.ViewIds;

// A view binding class with a classify list, a refresh layout, a state layout and a toolbar
public final class ClassifyBinding implements ViewBinding {
    // The root view
    @NonNull
    public final LinearLayout root;
    // A recycler view
    @NonNull
    public final RecyclerView recyclerView;
    // A refresh layout
    @NonNull
    public final PageRefreshLayout refreshLayout;
    // A common state layout
    @NonNull
    public final FrameStateLayout stateLayout;
    // A tool bar
    @NonNull
    public final HouseToolbar toolbar;

    public ClassifyBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout, @NonNull FrameStateLayout stateLayout, @NonNull HouseToolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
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
    public static ClassifyBinding bind(@NonNull View view) {
        // Each lookup sets viewId first, so a null result leaves the first missing child's id for
        // the error message. The order is recycler view, refresh layout, state layout, toolbar.
        int viewId = ViewIds.posb_rv_classify;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
        if (recyclerView != null) {
            viewId = ViewIds.posb_srl_classify;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, viewId);
            if (refreshLayout != null) {
                viewId = ViewIds.stateLayout;
                FrameStateLayout stateLayout = ViewBindings.findChildViewById(view, viewId);
                if (stateLayout != null) {
                    viewId = ViewIds.toolbar;
                    HouseToolbar toolbar = ViewBindings.findChildViewById(view, viewId);
                    if (toolbar != null) {
                        // The root must be a LinearLayout. Any other root type throws
                        // ClassCastException here, even after all four children were found.
                        return new ClassifyBinding((LinearLayout) view, recyclerView, refreshLayout, stateLayout, toolbar);
                    }
                }
            }
        }

        // Reached only when a child is missing, with viewId still naming it. getResourceName gives
        // the full resource name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
