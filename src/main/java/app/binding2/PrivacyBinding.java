/*
 * Binds a privacy layout rooted at a LinearLayout, exposing a TextView and a CheckBox found by id,
 * plus the root itself. It is used on its own through bind and is also nested inside
 * UserLoginBinding, which binds it from an included view.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

public final class PrivacyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvPrivacy;

    /**
     * Refers to the same object as root, because bind fills it by casting the root view rather
     * than by an id lookup.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CheckBox radioAgree;

    public PrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrivacy,
            @NonNull LinearLayout container, @NonNull CheckBox radioAgree) {
        this.root = rootView;
        this.tvPrivacy = tvPrivacy;
        this.container = container;
        this.radioAgree = radioAgree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PrivacyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = ViewIds.user_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            // There is no lookup here, so this step can never trigger the missing-id exit; a root
            // that is not a LinearLayout fails with ClassCastException instead.
            LinearLayout container = (LinearLayout) rootView;

            id = ViewIds.user_radio_agree;
            CheckBox radioAgree = ViewBindings.findChildViewById(rootView, id);
            if (radioAgree == null) {
                break missingId;
            }

            return new PrivacyBinding((LinearLayout) rootView, tvPrivacy, container, radioAgree);
        }
        // id is the CheckBox's id if the text view was found, otherwise the text view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
