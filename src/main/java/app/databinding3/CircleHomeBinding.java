/*
 * Declares the view fields of the circle home screen, including a nested header binding, for a
 * subclass to fill. It keeps no state beyond these references and what the superclass holds.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CircleHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.FrameLayout flTab;
    @NonNull
    public final android.widget.ImageView ivwPublish;
    @NonNull
    public final com.welvodor.calvovan.base.widget.status.StatusView statusView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.welvodor.calvovan.base.widget.title.DetailTitleView titleView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final com.welvodor.calvovan.community.ui.widget.CircleHomeNoPowerView noPower;
    /**
     * A separate data binding for the included header. The implementation links it as a contained
     * binding and passes invalidation and the lifecycle owner on to it.
     */
    @NonNull
    public final CircleHomeHeaderBinding headerBinding;

    /**
     * Parameters come in a different order from the fields, with headerBinding before noPower, and
     * callers must pass them in this order. localFieldCount goes straight to ViewDataBinding;
     * CircleHomeBindingImpl2 passes 1.
     */
    public CircleHomeBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.FrameLayout flTab, android.widget.ImageView ivwPublish, CircleHomeHeaderBinding headerBinding, com.welvodor.calvovan.community.ui.widget.CircleHomeNoPowerView noPower, com.welvodor.calvovan.base.widget.status.StatusView statusView, com.google.android.material.tabs.TabLayout tabLayout, com.welvodor.calvovan.base.widget.title.DetailTitleView titleView, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.flTab = flTab;
        this.ivwPublish = ivwPublish;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
        this.noPower = noPower;
        this.headerBinding = headerBinding;
    }
}
