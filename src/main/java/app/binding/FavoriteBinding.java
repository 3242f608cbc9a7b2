/*
 * Binds the favorites screen layout. bind takes an inflated root and looks up the app bar, the add
 * button, the tab strip, the pager and the header under it, in that order. It wraps them in one
 * immutable holder. The header view is not stored as found but passed to
 * SharedMotionHeaderBinding.bind, so the holder keeps a data-binding object for it. A missing view
 * stops the search and throws a NullPointerException that names that view's resource. The root
 * must itself be a CoordinatorLayout or the cast fails.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.res6.FavoriteIdRes;

public final class FavoriteBinding implements ViewBinding {

    /**
     * Same object as the view given to bind, and the one getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView addFavoriteButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 contentPager;

    /**
     * Built from the header child view rather than looked up directly, so it exposes the shared
     * header's own toolbar, back button and texts.
     */
    @NonNull
    public final SharedMotionHeaderBinding headerBinding;

    public FavoriteBinding(@NonNull CoordinatorLayout rootLayout,
                           @NonNull AppBarLayout appBar,
                           @NonNull TextView addFavoriteButton,
                           @NonNull TabLayout tabLayout,
                           @NonNull ViewPager2 contentPager,
                           @NonNull SharedMotionHeaderBinding headerBinding) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.addFavoriteButton = addFavoriteButton;
        this.tabLayout = tabLayout;
        this.contentPager = contentPager;
        this.headerBinding = headerBinding;
    }

    @NonNull
    public static FavoriteBinding bind(@NonNull View view) {
        // Set before each lookup, so after a break it still holds the id whose search failed.
        int id;
        // Leaves the block with the id of the first missing view
        missingId:
        {
            // findChildViewById searches only below the root and never matches the root itself,
            // which is why the root is taken by a cast at the end.
            id = FavoriteIdRes.favorite_app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missingId;
            }

            id = FavoriteIdRes.favorite_btn_add_favorite;
            TextView addFavoriteButton = ViewBindings.findChildViewById(view, id);
            if (addFavoriteButton == null) {
                break missingId;
            }

            id = FavoriteIdRes.favorite_tab_content;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = FavoriteIdRes.favorite_vp_content;
            ViewPager2 contentPager = ViewBindings.findChildViewById(view, id);
            if (contentPager == null) {
                break missingId;
            }

            id = FavoriteIdRes.layoutHeader;
            View header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }

            // Runs only after every lookup has returned a view, so no header binding is created
            // for a layout that is about to be rejected.
            SharedMotionHeaderBinding headerBinding = SharedMotionHeaderBinding.bind(header);

            // The cast has no check, so a root that is not a CoordinatorLayout throws
            // ClassCastException here rather than the missing-view error.
            return new FavoriteBinding((CoordinatorLayout) view,
                    appBar, addFavoriteButton, tabLayout, contentPager, headerBinding);
        }
        // Reached only by a break. For example, if the app bar and add button are found but the
        // tab strip is not, id is favorite_tab_content and getResourceName returns its full
        // package:type/entry name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
