/*
 * Abstract data-binding base for a list layout, holding four typed views: a RecyclerView, a
 * PageRefreshLayout, a StatusView and a HouseToolbar. A subclass finds the views and passes them
 * with the binding component, root and observable-field count, which go directly to
 * ViewDataBinding. The fields are final and are set only in this constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListPageBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout refreshLayout;
    @NonNull
    public final com.welvodor.calvovan.base.widget.status.StatusView statusView;
    @NonNull
    public final com.welvodor.calvovan.base.widget.HouseToolbar toolbar;
    public ListPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout refreshLayout
        , com.welvodor.calvovan.base.widget.status.StatusView statusView
        , com.welvodor.calvovan.base.widget.HouseToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.toolbar = toolbar;
    }

}
