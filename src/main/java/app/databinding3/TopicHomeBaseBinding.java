/*
 * Holds final references to the topic home screen's views and to a nested CircleTopicBinding for
 * its header. The views are the app bar, coordinator layout, background and publish images, status
 * view, tab layout, toolbar and ViewPager2. A subclass supplies all nine in one constructor call,
 * which forwards the binding component, root and observed-field count to ViewDataBinding before
 * storing them.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.status.StatusView;

public abstract class TopicHomeBaseBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * A binding of an included layout rather than a view. TopicHomeBinding forwards invalidation,
     * pending checks, execution and the lifecycle owner to it.
     */
    @NonNull
    public final CircleTopicBinding headerBinding;
    @NonNull
    public final ImageView ivwBg;
    @NonNull
    public final ImageView ivwPublish;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final HouseToolbar titleView;
    @NonNull
    public final ViewPager2 viewPager;


    public TopicHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , CoordinatorLayout coordinatorLayout
        , CircleTopicBinding headerBinding
        , ImageView ivwBg
        , ImageView ivwPublish
        , StatusView statusView
        , TabLayout tabLayout
        , HouseToolbar titleView
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.headerBinding = headerBinding;
        this.ivwBg = ivwBg;
        this.ivwPublish = ivwPublish;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
