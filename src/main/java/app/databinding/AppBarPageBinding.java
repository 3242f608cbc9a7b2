/*
 * Holds final references to the views of an app-bar page: the app bar, a back image, content,
 * header and footer rows, a refresh layout, three recycler views and three text views. It is
 * abstract and adds nothing to ViewDataBinding beyond these fields, so a concrete subclass finds
 * the views and hands each one to the constructor once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public abstract class AppBarPageBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final RecyclerView thirdRecyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    /**
     * Views arrive by position. The three RecyclerView parameters share a type, as do the three
     * TextView and three LinearLayout parameters, so swapping two of them still compiles but puts
     * the wrong view in the field.
     */
    public AppBarPageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView backImage, LinearLayout contentLayout, LinearLayout headerLayout, LinearLayout footerLayout, PageRefreshLayout refreshLayout, RecyclerView listRecyclerView, RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView, TextView titleText, TextView subtitleText, TextView countText) {
        // The binding component, the root and the count of observed local fields go to
        // ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.listRecyclerView = listRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
}
