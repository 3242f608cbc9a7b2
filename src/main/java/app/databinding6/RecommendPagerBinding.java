/*
 * Holds the same pager layout fields as RecommendPageBinding plus a second TextView, tipView. A
 * subclass constructor fills all five once, and this constructor forwards component, root and
 * watched-field count to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.indicator.RectangleIndicator;

public abstract class RecommendPagerBinding extends ViewDataBinding {

    @NonNull
    public final RectangleIndicator indicator;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * titleView and tipView share a type, so a subclass that swaps them still compiles;
     * RecommendLookBinding puts the look title in titleView.
     */
    public RecommendPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RectangleIndicator indicator
            , TextView titleView, TextView tipView, View dividerView
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.titleView = titleView;
        this.tipView = tipView;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
    }

}
