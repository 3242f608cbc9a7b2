/*
 * Binds a warehouse page rooted in a CoordinatorLayout: a header wrapped as a MotionHeaderBinding,
 * an app bar, and a tab layout with its ViewPager2. bind resolves the children by id under the
 * root in that order and gives them to the constructor, which stores them as final fields. The
 * first missing child makes it throw with that child's resource name instead.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.user.res.ViewIds;

public final class WarehouseTabBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Holds what MotionHeaderBinding.bindView returned for the layoutHeader child, not the raw
     * view.
     */
    @NonNull
    public final MotionHeaderBinding headerBinding;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public WarehouseTabBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MotionHeaderBinding headerBinding, @NonNull AppBarLayout appBar,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WarehouseTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.layoutHeader;
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            // The header is wrapped right after its null check, so bindView never receives null,
            // and any failure from it comes before the app bar, tab and pager lookups.
            MotionHeaderBinding headerBinding = MotionHeaderBinding.bindView(layoutHeader);

            id = ViewIds.user_app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.user_tab_warehouse;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.user_vp_warehouse;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Unchecked cast; a root of another type fails with ClassCastException.
            return new WarehouseTabBinding((CoordinatorLayout) rootView, headerBinding, appBar,
                    tabLayout, viewPager);
        }
        // Reached only by break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
