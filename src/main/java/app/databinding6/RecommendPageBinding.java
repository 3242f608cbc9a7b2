/*
 * Base holding a recommendation pager's indicator, title, divider and pager as final fields, set
 * once by a subclass constructor that forwards component, root and watched-field count to
 * ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.indicator.RectangleIndicator;

public abstract class RecommendPageBinding extends ViewDataBinding {

    @NonNull
    public final RectangleIndicator indicator;

    @NonNull
    public final TextView titleView;

    /**
     * Typed as a plain View, so any view class in the layout can fill it.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ViewPager2 viewPager;

    public RecommendPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RectangleIndicator indicator
            , TextView titleView, View dividerView, ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
    }

}
