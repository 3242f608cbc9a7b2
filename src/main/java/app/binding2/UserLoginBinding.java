/*
 * Binds the login screen layout rooted at a LinearLayout: an app icon, three TextView buttons, a
 * phone input, a ViewStub for a code input, a toolbar, and a nested PrivacyBinding for an included
 * privacy section. bind resolves the views one by one in field order. For the privacy section it
 * first finds the container view by id and then hands it to PrivacyBinding.bind to resolve that
 * section's own children. The first absent view ends binding with an exception naming its id.
 */
package app.binding2;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.ClearEditText;
import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class UserLoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final TextView btnUmLogin;

    @NonNull
    public final TextView btnWxLogin;

    /**
     * Holds the stub itself; once inflated, a ViewStub removes itself from the hierarchy, so this
     * field does not refer to the inflated content.
     */
    @NonNull
    public final ViewStub inputCodeStub;

    @NonNull
    public final ClearEditText inputPhone;

    /**
     * A nested binding rather than a view; its root is the view found under the privacy layout id.
     */
    @NonNull
    public final PrivacyBinding privacyLayout;

    @NonNull
    public final HouseToolbar toolbar;

    public UserLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
            @NonNull TextView btnLogin, @NonNull TextView btnUmLogin, @NonNull TextView btnWxLogin,
            @NonNull ViewStub inputCodeStub, @NonNull ClearEditText inputPhone,
            @NonNull PrivacyBinding privacyLayout, @NonNull HouseToolbar toolbar) {
        this.root = rootView;
        this.appIcon = appIcon;
        this.btnLogin = btnLogin;
        this.btnUmLogin = btnUmLogin;
        this.btnWxLogin = btnWxLogin;
        this.inputCodeStub = inputCodeStub;
        this.inputPhone = inputPhone;
        this.privacyLayout = privacyLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // ClearEditText and HouseToolbar are resolved with the same generic lookup, so the
        // declared local type decides the cast. A view of the wrong class under an id fails with
        // ClassCastException rather than the missing-id exception.
        missingId: {
            id = ViewIds.user_app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = ViewIds.user_btn_login;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = ViewIds.user_btn_um_login;
            TextView btnUmLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnUmLogin == null) {
                break missingId;
            }

            id = ViewIds.user_btn_wx_login;
            TextView btnWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnWxLogin == null) {
                break missingId;
            }

            id = ViewIds.user_input_code_stub;
            ViewStub inputCodeStub = ViewBindings.findChildViewById(rootView, id);
            if (inputCodeStub == null) {
                break missingId;
            }

            id = ViewIds.user_input_phone;
            ClearEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputPhone == null) {
                break missingId;
            }

            id = ViewIds.user_privacy_layout;
            View privacyLayout = ViewBindings.findChildViewById(rootView, id);
            if (privacyLayout == null) {
                break missingId;
            }
            // Errors from the nested bind are not caught here. A missing checkbox or text view
            // inside the privacy section throws from PrivacyBinding.bind with that inner id, and
            // the toolbar lookup below never runs.
            PrivacyBinding binding_privacyLayout = PrivacyBinding.bind(privacyLayout);

            id = ViewIds.user_toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new UserLoginBinding((LinearLayout) rootView, appIcon, btnLogin, btnUmLogin,
                    btnWxLogin, inputCodeStub, inputPhone, binding_privacyLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
