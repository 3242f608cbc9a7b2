/*
 * Holds direct references to the four views of a circle home screen: a top view, a RecyclerView
 * list, a paging refresh layout and a status view. A subclass looks the views up and hands them to
 * the constructor. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view once in a final field.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.post.base.ui.widget.CircleHomeAllTopView;

public abstract class CircleHomeBaseBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final CircleHomeAllTopView topView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final StatusView statusView;


    public CircleHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleHomeAllTopView topView
        , RecyclerView recyclerView
        , PageRefreshLayout refreshLayout
        , StatusView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }

}
