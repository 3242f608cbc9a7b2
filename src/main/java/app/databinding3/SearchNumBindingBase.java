/*
 * Abstract data-binding base for a search-and-list layout that adds a number label to the search
 * row. It holds eight typed views: a ClearEditText, an ImageView, a LinearLayout, a RecyclerView,
 * a PageRefreshLayout, a StatusView, a HouseToolbar and a TextView. A subclass locates them and
 * passes them in with the binding component, root and observable-field count, which go straight to
 * ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchNumBindingBase extends ViewDataBinding {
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
    /**
     * This is the only view this base adds over the seven fields that SearchListBindingBase also
     * declares. It is a separate class, not a subclass, so neither binding can stand in for the
     * other.
     */
    @NonNull
    public final android.widget.TextView numTextView;
    public SearchNumBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.welvodor.calvovan.base.widget.ClearEditText searchEditText
        , android.widget.ImageView searchIcon
        , android.widget.LinearLayout searchLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout refreshLayout
        , com.welvodor.calvovan.base.widget.status.StatusView statusView
        , com.welvodor.calvovan.base.widget.HouseToolbar toolbar
        , android.widget.TextView numTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.numTextView = numTextView;
    }

}
