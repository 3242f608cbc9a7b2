/*
 * Binds a LinearLayout root to two required TextView children. bind looks up user_bound_phone
 * first and user_change_bind second, and only when both are found does it return a binding that
 * keeps them alongside the root.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

public final class BoundPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull public final TextView boundPhoneText;
    @NonNull public final TextView changeBindText;

    public BoundPhoneBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView boundPhoneText,
            @NonNull TextView changeBindText
    ) {
        this.rootLayout = rootLayout;
        this.boundPhoneText = boundPhoneText;
        this.changeBindText = changeBindText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BoundPhoneBinding bind(@NonNull View rootView) {
        int id = ViewIds.user_bound_phone;
        TextView boundPhoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (boundPhoneText != null) {
            id = ViewIds.user_change_bind;
            TextView changeBindText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeBindText != null) {
                return new BoundPhoneBinding((LinearLayout) rootView, boundPhoneText, changeBindText);
            }
        }
        // Reached when either lookup returned null. The second id is assigned only after the first
        // succeeds, so a missing user_bound_phone is the one reported even if user_change_bind is
        // also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
