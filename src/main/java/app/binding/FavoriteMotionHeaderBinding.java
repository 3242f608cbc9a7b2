/*
 * Declares the typed view fields of the favorite motion header for data binding and turns an
 * inflated header view into its concrete binding. bind uses the process-wide default component.
 * Both entry points go through ViewDataBinding.bind with the favorite_motion_coordinator_header
 * layout id, and data binding's mapper picks the implementation class for that id. The result is
 * then cast to this type.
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

public abstract class FavoriteMotionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final CollapsibleToolbar toolbar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView titleText;

    /**
     * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
     * it. The views arrive already found by the subclass.
     */
    public FavoriteMotionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CollapsibleToolbar toolbar, ImageView backButton, ImageView moreButton, ImageView searchButton,
                                       TextView descText, TextView shareText, TextView titleText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.toolbar = toolbar;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.searchButton = searchButton;
        this.descText = descText;
        this.shareText = shareText;
        this.titleText = titleText;
    }

    public static FavoriteMotionHeaderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteMotionHeaderBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the mapper returns a subclass of this type for that layout id.
        return (FavoriteMotionHeaderBinding) ViewDataBinding.bind(component, view, FavoriteLayoutRes.favorite_motion_coordinator_header);
    }
}
