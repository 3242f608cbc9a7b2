/*
 * Binds a role-choice view under a FrameLayout root: cancel, customer and engineer texts plus a
 * loading view. bind looks up the four children by id, wraps the loading view with
 * LoadingBinding.bind, and builds the binding only when every lookup succeeds. Otherwise it
 * throws, naming the first id not found.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.LoadingBinding;

public final class UserRoleSelectBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView customerText;
    @NonNull
    public final TextView engineerText;
    /**
     * Holds the LoadingBinding made from the v_loading view, not the view itself.
     */
    @NonNull
    public final LoadingBinding loadingView;

    public UserRoleSelectBinding(@NonNull FrameLayout root, @NonNull TextView cancelText
            , @NonNull TextView customerText, @NonNull TextView engineerText
            , @NonNull LoadingBinding loadingView) {
        this.root = root;
        this.cancelText = cancelText;
        this.customerText = customerText;
        this.engineerText = engineerText;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserRoleSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = app.user.res.ViewIds.user_tv_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_tv_customer;
            TextView customerText = ViewBindings.findChildViewById(rootView, id);
            if (customerText == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_tv_engineer;
            TextView engineerText = ViewBindings.findChildViewById(rootView, id);
            if (engineerText == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.v_loading;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Runs only after the null check on the v_loading view, so this method does not pass
            // null to LoadingBinding.bind.
            LoadingBinding binding_loadingView = LoadingBinding.bind(loadingView);

            // The cast requires the root itself to be a FrameLayout, or ClassCastException is
            // thrown here.
            return new UserRoleSelectBinding((FrameLayout) rootView, cancelText, customerText,
                    engineerText, binding_loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
