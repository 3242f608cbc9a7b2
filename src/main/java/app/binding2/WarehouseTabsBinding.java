/*
 * Binds a CoordinatorLayout root containing a header sub-layout, an AppBarLayout, an add TextView,
 * a TabLayout and a ViewPager2. bind first finds the header root by id and passes it to
 * SharedMotionHeaderBinding.bind, which nests that sub-layout's binding inside this one. It then
 * resolves the remaining four ids in order. It builds the binding only when every lookup succeeds;
 * the first miss leads to an exception naming that id.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.user.res.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class WarehouseTabsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Holds the nested binding returned for the header sub-layout rather than a View.
     */
    @NonNull public final SharedMotionHeaderBinding headerLayout;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final TextView addWarehouseButton;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewPager;

    public WarehouseTabsBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull SharedMotionHeaderBinding headerLayout,
            @NonNull AppBarLayout appBar,
            @NonNull TextView addWarehouseButton,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager
    ) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.appBar = appBar;
        this.addWarehouseButton = addWarehouseButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WarehouseTabsBinding bind(@NonNull View rootView) {
        int id = ViewIds.layoutHeader;
        // The header is fetched as a plain View with no cast. Only its presence is checked here
        // before it goes to SharedMotionHeaderBinding.bind.
        View headerRoot = ViewBindings.findChildViewById(rootView, id);
        if (headerRoot != null) {
            // If this call throws, the exception leaves this method directly and the ids below are
            // never searched.
            SharedMotionHeaderBinding header = SharedMotionHeaderBinding.bind(headerRoot);
            id = ViewIds.user_app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = ViewIds.user_btn_add_warehouse;
                TextView addWarehouseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (addWarehouseButton != null) {
                    id = ViewIds.user_tab_warehouse;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = ViewIds.user_vp_warehouse;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            return new WarehouseTabsBinding(
                                    (CoordinatorLayout) rootView,
                                    header,
                                    appBar,
                                    addWarehouseButton,
                                    tabLayout,
                                    viewPager
                            );
                        }
                    }
                }
            }
        }

        // id here is the first absent one among layoutHeader, user_app_bar,
        // user_btn_add_warehouse, user_tab_warehouse and user_vp_warehouse, checked in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
