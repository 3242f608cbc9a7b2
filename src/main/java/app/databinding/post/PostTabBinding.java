package app.databinding.post;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.HouseSearchView;
import com.welvodor.calvovan.base.widget.HouseToolbar;

import app.res3.ViewIds;

// A view binding class with post tabs, a post pager, a search view and a toolbar
public final class PostTabBinding implements ViewBinding {
    // The root view
    @NonNull
    public final LinearLayout root;
    // A post tab layout
    @NonNull
    public final TabLayout tabLayout;
    // A post view pager
    @NonNull
    public final ViewPager2 pager;
    // A search view of post
    @NonNull
    public final HouseSearchView searchView;
    // A tool bar
    @NonNull
    public final HouseToolbar toolbar;

    public PostTabBinding(@NonNull LinearLayout root, @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager, @NonNull HouseSearchView searchView, @NonNull HouseToolbar toolbar) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.searchView = searchView;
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
    public static PostTabBinding bind(@NonNull View view) {
        // viewId is set before each lookup, so a null result leaves the first missing child's id
        // for the error. The order is tab layout, pager, search view, toolbar.
        int viewId = ViewIds.posb_tab_post;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, viewId);
        if (tabLayout != null) {
            viewId = ViewIds.posb_vp_post;
            ViewPager2 pager = ViewBindings.findChildViewById(view, viewId);
            if (pager != null) {
                viewId = ViewIds.search_view;
                HouseSearchView searchView = ViewBindings.findChildViewById(view, viewId);
                if (searchView != null) {
                    viewId = ViewIds.toolbar;
                    HouseToolbar toolbar = ViewBindings.findChildViewById(view, viewId);
                    if (toolbar != null) {
                        // The root must be a LinearLayout. Any other type throws
                        // ClassCastException here after all children were found.
                        return new PostTabBinding((LinearLayout) view, tabLayout, pager, searchView, toolbar);
                    }
                }
            }
        }

        // Reached only when a lookup failed. The message names that child's resource.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
