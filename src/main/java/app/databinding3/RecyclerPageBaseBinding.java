/*
 * Holds final references to a RecyclerView, a paging refresh layout and a status view for a list
 * page. A subclass finds the views and passes them to the constructor. The constructor forwards
 * the binding component, root and observed-field count to ViewDataBinding and stores each view
 * once.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;

public abstract class RecyclerPageBaseBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final StatusView statusView;


    public RecyclerPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , PageRefreshLayout refreshLayout
        , StatusView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }
}
