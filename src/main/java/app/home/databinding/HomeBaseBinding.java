/*
 * Holds typed references to the views of a home screen layout: app bar, banner, marquee, search
 * bar, indicator, two images, refresh layout, status view, tab strip and two pagers. A concrete
 * subclass finds these views in the inflated tree and passes them to the constructor. The
 * constructor stores them in final public fields, so callers read them directly instead of
 * searching by id. The fields are set once and never reassigned, so each reference stays tied to
 * the view tree this binding was built from.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvodor.calvovan.base.widget.BaseTabLayout;
import com.welvodor.calvovan.base.widget.indicator.DrawableIndicator;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.textview.HomeMarqueeView;
import com.welvodor.calvovan.base.widget.title.HomeSearchView;
import com.welvodor.calvovan.base.widget.viewpager.AutoHeightViewPager;
import com.welvodor.calvovan.home.ui.widget.HomeAppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class HomeBaseBinding extends ViewDataBinding {
    @NonNull
    public final HomeAppBarLayout appBarLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final HomeMarqueeView marqueeView;
    @NonNull
    public final ImageView inoYunImage;
    @NonNull
    public final HomeSearchView searchView;
    @NonNull
    public final DrawableIndicator indicator;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final BaseTabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final AutoHeightViewPager industryPager;
    /**
     * Takes the views already located, in a fixed parameter order. The subclass supplies them by
     * casting entries of its mapped view array, so swapping two arguments of the same type would
     * bind the wrong views without any error.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HomeAppBarLayout appBarLayout, Banner banner, HomeMarqueeView marqueeView,
        ImageView inoYunImage, HomeSearchView searchView, DrawableIndicator indicator,
        ShapeableImageView avatarImage, SmartRefreshLayout refreshLayout, StatusView statusView,
        BaseTabLayout tabLayout, ViewPager2 viewPager, AutoHeightViewPager industryPager) {
        // Hands the component, the root view and the observable field count to ViewDataBinding
        // before the fields are assigned; the subclass shown passes zero because it observes no
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.marqueeView = marqueeView;
        this.inoYunImage = inoYunImage;
        this.searchView = searchView;
        this.indicator = indicator;
        this.avatarImage = avatarImage;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.industryPager = industryPager;
    }
}
