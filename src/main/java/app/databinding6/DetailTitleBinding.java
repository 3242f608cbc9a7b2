/*
 * Base class storing a title view, a frame layout, two status views and the root relative layout
 * as final fields. A subclass constructor casts them from its mapped view array and passes them
 * in. This class forwards the component, root and observed-field count to ViewDataBinding and
 * binds no data.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.title.DetailTitleView;

public abstract class DetailTitleBinding extends ViewDataBinding {

    @NonNull
    public final DetailTitleView titleView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * A second StatusView, separate from statusView; each comes from its own id.
     */
    @NonNull
    public final StatusView listStatusView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final StatusView statusView;

    public DetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DetailTitleView titleView
            , FrameLayout frameLayout, StatusView listStatusView, RelativeLayout rootLayout
            , StatusView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.frameLayout = frameLayout;
        this.listStatusView = listStatusView;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
    }

}
