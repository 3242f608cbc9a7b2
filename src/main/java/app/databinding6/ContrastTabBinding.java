/*
 * Holds the eight views of the contrast screen as final, non-null fields, filled once by a
 * subclass constructor that casts them out of a mapped view array. It forwards the binding
 * component, root and observed-field count to ViewDataBinding and stores each view; it binds no
 * data itself.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ContrastTabBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backView;

    @NonNull
    public final ImageView contrastView;

    /**
     * The layout's root view; ContrastActivityBinding clears its tag before calling setRootTag.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout tabLayoutContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView contrastNumView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final RelativeLayout contrastContainer;

    /**
     * _localFieldCount is the number of observable fields the binding watches;
     * ContrastActivityBinding passes 0.
     */
    public ContrastTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backView, ImageView contrastView, RelativeLayout rootLayout
            , RelativeLayout tabLayoutContainer, TabLayout tabLayout, TextView contrastNumView
            , ViewPager2 viewPager, RelativeLayout contrastContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.contrastView = contrastView;
        this.rootLayout = rootLayout;
        this.tabLayoutContainer = tabLayoutContainer;
        this.tabLayout = tabLayout;
        this.contrastNumView = contrastNumView;
        this.viewPager = viewPager;
        this.contrastContainer = contrastContainer;
    }

}
