/*
 * Wraps a single ServerCartBottomLayout as a view binding with no child lookups. bind casts the
 * given root and puts that one object into both rootView and cartLayout, so the fields always
 * point to the same view.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvodor.calvovan.service.base.ui.widget.customer.ServerCartBottomLayout;

public final class ServerCartBottomBinding2 implements ViewBinding {
    @NonNull
    public final ServerCartBottomLayout rootView;

    @NonNull
    public final ServerCartBottomLayout cartLayout;

    public ServerCartBottomBinding2(@NonNull ServerCartBottomLayout rootView,
            @NonNull ServerCartBottomLayout cartLayout) {
        this.rootView = rootView;
        this.cartLayout = cartLayout;
    }

    @Override
    @NonNull
    public ServerCartBottomLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServerCartBottomBinding2 bind(@NonNull View rootView) {
        // A null root is rejected here, before the cast, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the cart layout itself. Passing a view of another class throws
        // ClassCastException at this cast.
        ServerCartBottomLayout cartLayout = (ServerCartBottomLayout) rootView;

        return new ServerCartBottomBinding2((ServerCartBottomLayout) rootView, cartLayout);
    }
}
