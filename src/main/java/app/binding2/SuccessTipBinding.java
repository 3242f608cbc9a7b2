/*
 * Binds a LinearLayout root to two required TextViews, looked up as user_finish and
 * user_success_tip. bind returns a binding holding both with the root, or throws when either is
 * absent.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

public final class SuccessTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull public final TextView finishText;
    @NonNull public final TextView successTipText;

    public SuccessTipBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView finishText,
            @NonNull TextView successTipText
    ) {
        this.rootLayout = rootLayout;
        this.finishText = finishText;
        this.successTipText = successTipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SuccessTipBinding bind(@NonNull View rootView) {
        // Lookups run in order, and id is overwritten only after a success, so on failure it names
        // the first absent view. With both absent, the message names user_finish.
        int id = ViewIds.user_finish;
        TextView finishText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (finishText != null) {
            id = ViewIds.user_success_tip;
            TextView successTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (successTipText != null) {
                return new SuccessTipBinding((LinearLayout) rootView, finishText, successTipText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
