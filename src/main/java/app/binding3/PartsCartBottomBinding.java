/*
 * Wraps a single PartsCartBottomLayout as a view binding without looking up any children. bind
 * casts the given root and stores that same object in both rootView and cartLayout, so the two
 * fields refer to one view.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvodor.calvovan.service.base.ui.widget.customer.PartsCartBottomLayout;

public final class PartsCartBottomBinding implements ViewBinding {
    @NonNull
    public final PartsCartBottomLayout rootView;

    @NonNull
    public final PartsCartBottomLayout cartLayout;

    public PartsCartBottomBinding(@NonNull PartsCartBottomLayout rootView,
            @NonNull PartsCartBottomLayout cartLayout) {
        this.rootView = rootView;
        this.cartLayout = cartLayout;
    }

    @Override
    @NonNull
    public PartsCartBottomLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartsCartBottomBinding bind(@NonNull View rootView) {
        // Rejects a null root before the cast and names the parameter in the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the cart layout. A root of any other class fails here with
        // ClassCastException.
        PartsCartBottomLayout cartLayout = (PartsCartBottomLayout) rootView;

        return new PartsCartBottomBinding((PartsCartBottomLayout) rootView, cartLayout);
    }
}
