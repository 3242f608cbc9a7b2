/*
 * Holds typed references to a title view, a ViewPager2, a divider, a status view and a
 * RecyclerView. A subclass passes them in through the constructor, and each is stored once in a
 * public final field.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.title.DetailTitleView;

public abstract class HomeBindingBase extends ViewDataBinding {

    @NonNull
    public final DetailTitleView detailTitleView;

    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View divider;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final RecyclerView recyclerView;


    /**
     * The parameter order (list, status, title, divider, pager) differs from the field order.
     * Subclasses must follow the parameters, since arguments bind by position.
     */
    public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
                              StatusView statusView, DetailTitleView detailTitleView, View divider,
                              ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.detailTitleView = detailTitleView;
        this.divider = divider;
        this.viewPager = viewPager;
    }

}
