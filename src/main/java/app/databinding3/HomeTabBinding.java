/*
 * Declares the view fields of a tabbed home screen for a subclass to fill through the constructor:
 * an app bar, a coordinator, a publish image, a tab layout, a title view, a content LinearLayout
 * and a ViewPager2. Unlike CircleHomeBinding, it has no nested binding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeTabBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView ivwPublish;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.welvodor.calvovan.base.widget.title.DetailTitleView titleView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Arguments map to fields by position in this order, so a subclass passing views must keep
     * that order. localFieldCount goes unchanged to ViewDataBinding.
     */
    public HomeTabBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.ImageView ivwPublish, com.google.android.material.tabs.TabLayout tabLayout, com.welvodor.calvovan.base.widget.title.DetailTitleView titleView, android.widget.LinearLayout contentLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.ivwPublish = ivwPublish;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }
}
