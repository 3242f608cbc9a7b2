/*
 * Declares the data-binding class for the collapsible motion header, exposing its toolbar and its
 * back, search, more, share, title and description views as final fields. The constructor only
 * stores the views handed in by a concrete subclass. The static entry points bind an existing view
 * through the data-binding library, using the header's layout id.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.user.res.LayoutIds;

import com.welvodor.calvovan.base.widget.CollapsibleToolbar;

public abstract class MotionHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView more;

    @NonNull
    public final ImageView search;

    @NonNull
    public final TextView share;

    @NonNull
    public final TextView title;

    @NonNull
    public final CollapsibleToolbar toolbar;

    public MotionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CollapsibleToolbar toolbar, ImageView back, ImageView more,
                               ImageView search, TextView desc, TextView share, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.back = back;
        this.more = more;
        this.search = search;
        this.desc = desc;
        this.share = share;
        this.title = title;
    }

    public static MotionHeaderBinding bindView(@NonNull View view) {
        // Uses the library's default binding component, so a caller without a custom component can
        // bind with just the view.
        return MotionHeaderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MotionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with the layout id; the cast relies on the
        // library returning a MotionHeaderBinding for user_motion_coordinator_header.
        return (MotionHeaderBinding)bind(component, view, LayoutIds.user_motion_coordinator_header);
    }
}
