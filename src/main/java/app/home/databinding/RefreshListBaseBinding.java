/*
 * Holds typed references to a paging refresh layout, the list view inside it and a status view. A
 * subclass locates the three views and passes them in, and the final fields keep those references
 * for the life of the binding.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.home.ui.widget.HomeRecyclerView;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    @NonNull
    public final HomeRecyclerView recyclerView;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final StatusView statusView;
    /**
     * The constructor takes the list first, then the refresh layout and the status view, which is
     * not the order of their slots in the subclass's array.
     */
    public RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HomeRecyclerView recyclerView, PageRefreshLayout refreshLayout, StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }
}
