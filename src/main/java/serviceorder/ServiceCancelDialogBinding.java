/*
 * View binding for a dialog layout with a FrameLayout root holding three text views and an
 * included loading view. bind resolves the cancel, failure and installation text views in order,
 * then finds the loading view and wraps it in its own LoadingBinding, so loadingLayout exposes
 * that include's views. The first missing ID stops the chain and is reported by its resource name
 * in a NullPointerException.
 */
package serviceorder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.order.res.ViewIds;
import app.ui.binding.LoadingBinding;

public final class ServiceCancelDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView cancelTextView;

    @NonNull
    public final TextView failureTextView;

    @NonNull
    public final TextView installationTextView;

    /**
     * This is a nested binding rather than a view; the loading views are reached through it.
     */
    @NonNull
    public final LoadingBinding loadingLayout;

    public ServiceCancelDialogBinding(@NonNull FrameLayout root,
                                      @NonNull TextView cancelTextView,
                                      @NonNull TextView failureTextView,
                                      @NonNull TextView installationTextView,
                                      @NonNull LoadingBinding loadingLayout) {
        this.root = root;
        this.cancelTextView = cancelTextView;
        this.failureTextView = failureTextView;
        this.installationTextView = installationTextView;
        this.loadingLayout = loadingLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ServiceCancelDialogBinding bind(@NonNull View view) {
        int id;
        // Every break leaves id set to the lookup that returned null. When the cancel view is
        // missing, control falls off the block's end with id still srvoe_tv_cancel.
        missingId:
        {
            id = ViewIds.srvoe_tv_cancel;
            TextView cancelTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (cancelTextView != null) {
                id = ViewIds.srvoe_tv_failure;
                TextView failureTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (failureTextView != null) {
                    id = ViewIds.srvoe_tv_installation;
                    TextView installationTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (installationTextView != null) {
                        id = ViewIds.v_loading;
                        View loadingView = ViewBindings.findChildViewById(view, id);
                        if (loadingView != null) {
                            // Binding the include is handed to LoadingBinding, which works from
                            // the include's root view found here.
                            LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
                            // The cast to FrameLayout fails with ClassCastException for any other
                            // root type.
                            return new ServiceCancelDialogBinding((FrameLayout) view, cancelTextView,
                                    failureTextView, installationTextView, loadingBinding);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
