/*
 * Binds a LinearLayout root to three required children: two FrameLayouts and a TextView. The
 * static bind method looks up each child by id in a fixed order. Only when all three are found
 * does it build an instance whose fields keep those references, and getRoot returns the root it
 * was given. If any lookup fails, no instance is made and the method throws.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

public final class AddCartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull public final FrameLayout btnLayout;
    @NonNull public final FrameLayout contentLayout;
    @NonNull public final TextView addCartButton;

    public AddCartBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout btnLayout,
            @NonNull FrameLayout contentLayout,
            @NonNull TextView addCartButton
    ) {
        this.rootLayout = rootLayout;
        this.btnLayout = btnLayout;
        this.contentLayout = contentLayout;
        this.addCartButton = addCartButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AddCartBinding bind(@NonNull View rootView) {
        // id is reused for every lookup so that on failure it still holds the first id not found.
        // For example, if fl_btn resolves but fl_content does not, the message names fl_content
        // and the button lookup never runs.
        int id = ViewIds.fl_btn;
        FrameLayout btnLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnLayout != null) {
            id = ViewIds.fl_content;
            FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ViewIds.user_btn_add_cart;
                TextView addCartButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (addCartButton != null) {
                    return new AddCartBinding(
                            (LinearLayout) rootView,
                            btnLayout,
                            contentLayout,
                            addCartButton
                    );
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
