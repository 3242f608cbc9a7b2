/*
 * Gives typed access to an agreement text and a two-button row (left text, divider, right text)
 * inside a LinearLayout root. bind looks up the four children by id in a fixed order and builds
 * the binding only once all of them are found; otherwise it throws, naming the first missing id.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserAgreementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final View btnDivider;
    @NonNull
    public final TextView btnLeftText;
    @NonNull
    public final TextView btnRightText;

    public UserAgreementBinding(@NonNull LinearLayout root, @NonNull TextView agreementText
            , @NonNull View btnDivider, @NonNull TextView btnLeftText, @NonNull TextView btnRightText) {
        this.root = root;
        this.agreementText = agreementText;
        this.btnDivider = btnDivider;
        this.btnLeftText = btnLeftText;
        this.btnRightText = btnRightText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the id just tried.
        // Example: if the agreement text and divider are found but user_btn_left is not, the break
        // leaves id at user_btn_left, user_btn_right is never searched, and the error names
        // user_btn_left.
        missingId: {
            id = app.user.res.ViewIds.user_agreement;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_btn_divider;
            View btnDivider = ViewBindings.findChildViewById(rootView, id);
            if (btnDivider == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_btn_left;
            TextView btnLeftText = ViewBindings.findChildViewById(rootView, id);
            if (btnLeftText == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_btn_right;
            TextView btnRightText = ViewBindings.findChildViewById(rootView, id);
            if (btnRightText == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a LinearLayout; any other type throws
            // ClassCastException here even when all four children exist.
            return new UserAgreementBinding((LinearLayout) rootView, agreementText, btnDivider,
                    btnLeftText, btnRightText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
