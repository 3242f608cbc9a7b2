/*
 * Holds final references to the fifteen views of the home screen, from the search view, message
 * view and smart refresh layout through the app bar, coordinator layout, tab layout and ViewPager2
 * to the publish and scroll-to-top images. A subclass locates the views and passes them in one
 * constructor call. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding and stores each view once. Nothing here reads or updates the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.msg.MsgView;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.title.HomeSearchView;
import com.welvodor.calvovan.community.ui.widget.AllCircleHorizontView;
import com.welvodor.calvovan.community.ui.widget.HomeRankView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeBaseBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final AllCircleHorizontView allCircleHorizontView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final HomeRankView homeRankView;
    @NonNull
    public final HomeSearchView searchView;
    @NonNull
    public final ImageView ivwBg;
    @NonNull
    public final ImageView ivwPublish;
    @NonNull
    public final ImageView ivwTop;
    @NonNull
    public final LinearLayout scrollTopLayout;

    @NonNull
    public final MsgView msgView;
    /**
     * A SmartRefreshLayout, unlike the PageRefreshLayout held by the list-page and circle home
     * bindings.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Typed as a CoordinatorLayout; HomeBinding fills it from the view with id scrollerLayout.
     */
    @NonNull
    public final CoordinatorLayout scrollerLayout;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final FrameLayout stickyHeader;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;


    /**
     * Parameters are stored by position, so a subclass must pass each view in exactly this order.
     * Swapping two views of the same type, such as the three ImageViews ivwBg, ivwPublish and
     * ivwTop, still compiles but puts the wrong view in each field.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AllCircleHorizontView allCircleHorizontView
        , AppBarLayout appBarLayout
        , HomeRankView homeRankView
        , HomeSearchView searchView
        , ImageView ivwBg
        , ImageView ivwPublish
        , ImageView ivwTop
        , LinearLayout scrollTopLayout
        , MsgView msgView
        , SmartRefreshLayout refreshLayout
        , CoordinatorLayout scrollerLayout
        , StatusView statusView
        , FrameLayout stickyHeader
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCircleHorizontView = allCircleHorizontView;
        this.appBarLayout = appBarLayout;
        this.homeRankView = homeRankView;
        this.searchView = searchView;
        this.ivwBg = ivwBg;
        this.ivwPublish = ivwPublish;
        this.ivwTop = ivwTop;
        this.scrollTopLayout = scrollTopLayout;
        this.msgView = msgView;
        this.refreshLayout = refreshLayout;
        this.scrollerLayout = scrollerLayout;
        this.statusView = statusView;
        this.stickyHeader = stickyHeader;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
