/*
 * Base for data-binding classes of paged list screens. It holds a list, a refresh layout and a
 * state layout as final fields, which subclasses fill once through the constructor.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public abstract class BasePageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final FrameStateLayout stateLayout;

    /**
     * The first three arguments go straight to ViewDataBinding. The three views are stored exactly
     * as given, so a subclass must pass views that are already resolved and non-null.
     */
    public BasePageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, PageRefreshLayout refreshLayout, FrameStateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }
}
