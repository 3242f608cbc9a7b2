/*
 * Declares the typed views of the shared motion header (toolbar, back button, title and
 * description) and turns an inflated header view into its generated binding. Both entry points
 * resolve through ViewDataBinding.bind with favorite_shared_motion_coordinator_header.
 * FavoriteBinding reaches it by calling bind with its header child view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.CollapsibleToolbar;

import app.res6.FavoriteLayoutRes;

public abstract class SharedMotionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final CollapsibleToolbar toolbar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    /**
     * The local field count is passed on to size the parent's table of observed fields; the four
     * views are stored as given.
     */
    public SharedMotionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CollapsibleToolbar toolbar, ImageView backButton, TextView descText, TextView titleText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.toolbar = toolbar;
        this.backButton = backButton;
        this.descText = descText;
        this.titleText = titleText;
    }

    public static SharedMotionHeaderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharedMotionHeaderBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id selects the implementation, and the cast assumes it is a subclass of this
        // type.
        return (SharedMotionHeaderBinding) ViewDataBinding.bind(component, view, FavoriteLayoutRes.favorite_shared_motion_coordinator_header);
    }
}
