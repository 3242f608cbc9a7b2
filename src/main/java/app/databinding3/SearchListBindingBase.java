/*
 * Abstract data-binding base for a layout combining a search row with a refreshable list, holding
 * seven typed views. The search row is a ClearEditText, an ImageView and their LinearLayout. The
 * list part is a RecyclerView inside a PageRefreshLayout, plus a StatusView and a HouseToolbar. A
 * subclass finds these views and passes them in, and the binding component, root and
 * observable-field count go unchanged to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBindingBase extends ViewDataBinding {
    @NonNull
    public final com.welvodor.calvovan.base.widget.ClearEditText searchEditText;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout refreshLayout;
    @NonNull
    public final com.welvodor.calvovan.base.widget.status.StatusView statusView;
    @NonNull
    public final com.welvodor.calvovan.base.widget.HouseToolbar toolbar;
    public SearchListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.welvodor.calvovan.base.widget.ClearEditText searchEditText
        , android.widget.ImageView searchIcon
        , android.widget.LinearLayout searchLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout refreshLayout
        , com.welvodor.calvovan.base.widget.status.StatusView statusView
        , com.welvodor.calvovan.base.widget.HouseToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.toolbar = toolbar;
    }

}
