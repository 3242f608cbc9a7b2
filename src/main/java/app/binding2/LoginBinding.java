/*
 * Binds the login screen's root LinearLayout to its icon, login button, username and password
 * inputs, included privacy section and toolbar. bind takes an already inflated view and looks up
 * each child by id in a fixed order. It returns a binding holding all of them, or throws naming
 * the first id it could not find. The privacy section is stored as a nested PrivacyBinding rather
 * than as a bare view.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.ClearEditText;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.user.ui.widget.PasswordEditText;

public final class LoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final ClearEditText usernameInput;

    @NonNull
    public final PasswordEditText passwordInput;

    /**
     * Nested binding built from the child view found under user_privacy_layout, so callers reach
     * the privacy widgets through it.
     */
    @NonNull
    public final PrivacyBinding privacy;

    @NonNull
    public final HouseToolbar toolbar;

    public LoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
                        @NonNull TextView loginButton, @NonNull ClearEditText usernameInput,
                        @NonNull PasswordEditText passwordInput, @NonNull PrivacyBinding privacy,
                        @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.loginButton = loginButton;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.privacy = privacy;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when a lookup fails and control breaks out of the block,
        // id still holds the id that was missing.
        int id;
        missingId: {
            id = ViewIds.user_app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = ViewIds.user_btn_login;
            TextView loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = ViewIds.user_input_um;
            ClearEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
            if (usernameInput == null) {
                break missingId;
            }

            id = ViewIds.user_input_um_password;
            PasswordEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = ViewIds.user_privacy_layout;
            View privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }
            // The included layout is wrapped here, before the toolbar lookup, so the binding
            // stores the nested PrivacyBinding and not the raw view.
            PrivacyBinding binding_privacy = PrivacyBinding.bind(privacy);

            id = ViewIds.user_toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type fails here with
            // a ClassCastException even when every child exists.
            return new LoginBinding((LinearLayout) rootView, appIcon, loginButton, usernameInput,
                    passwordInput, binding_privacy, toolbar);
        }
        // getResourceName turns the int id into its package:type/entry name. For example, a
        // missing password field gives a message ending in id/user_input_um_password rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
