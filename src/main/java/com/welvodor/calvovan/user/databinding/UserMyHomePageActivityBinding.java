/*
 * Turns the top view of the user's own home screen into typed references. bind looks up each child
 * by id in a fixed order and converts the header child into its own binding. It then either
 * returns a binding over a CoordinatorLayout root or throws for the first missing id. There are no
 * inflate methods, so the layout must be inflated elsewhere and passed to bind.
 */
package com.welvodor.calvovan.user.databinding;

import app.binding2.UserHomeMotionHeaderBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.PostDetailToolbar;
import com.welvodor.calvovan.base.widget.status.StatusView;

/**
 * Binding for the user's own home screen (user_my_home_page_activity). It nests the header's binding alongside the app
 * bar, tabs and pager, and all eight views are required.
 */
public final class UserMyHomePageActivityBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    /**
     * Held as the header's binding rather than as a View; the header's own views are reached
     * through it.
     */
    @NonNull
    public final UserHomeMotionHeaderBinding layoutHeader;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final PostDetailToolbar toolbar;
    @NonNull
    public final AppBarLayout userAppBar;
    @NonNull
    public final TabLayout userTabPost;
    @NonNull
    public final ViewPager2 userVpPost;

    /**
     * Public, but bind is the path that checks each view exists before calling it.
     */
    public UserMyHomePageActivityBinding(@NonNull CoordinatorLayout root, @NonNull UserHomeMotionHeaderBinding layoutHeader
            , @NonNull LinearLayout llStatus, @NonNull StatusView statusView
            , @NonNull PostDetailToolbar toolbar, @NonNull AppBarLayout userAppBar, @NonNull TabLayout userTabPost
            , @NonNull ViewPager2 userVpPost) {
        this.root = root;
        this.layoutHeader = layoutHeader;
        this.llStatus = llStatus;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.userAppBar = userAppBar;
        this.userTabPost = userTabPost;
        this.userVpPost = userVpPost;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserMyHomePageActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids come from app.user.res.ViewIds, written out in full on each lookup.
            id = app.user.res.ViewIds.layoutHeader;
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            // The header is bound as soon as it is found, so whatever
            // UserHomeMotionHeaderBinding.bind does with it happens before the other six lookups
            // run.
            UserHomeMotionHeaderBinding binding_layoutHeader = UserHomeMotionHeaderBinding.bind(layoutHeader);

            // Each remaining check follows the header pattern without the nested binding: store
            // the id, look up the view, break on null.
            id = app.user.res.ViewIds.llStatus;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.statusView;
            StatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.toolbar;
            PostDetailToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_app_bar;
            AppBarLayout userAppBar = ViewBindings.findChildViewById(rootView, id);
            if (userAppBar == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_tab_post;
            TabLayout userTabPost = ViewBindings.findChildViewById(rootView, id);
            if (userTabPost == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_vp_post;
            ViewPager2 userVpPost = ViewBindings.findChildViewById(rootView, id);
            if (userVpPost == null) {
                break missingId;
            }

            // rootView is cast to CoordinatorLayout, so bind must receive the layout's root.
            return new UserMyHomePageActivityBinding((CoordinatorLayout) rootView, binding_layoutHeader,
                    llStatus, statusView, toolbar, userAppBar, userTabPost, userVpPost);
        }
        // Reached only through a break; for example, a root without user_tab_post throws with that
        // id's resource name, after the header, status views, toolbar and app bar were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
