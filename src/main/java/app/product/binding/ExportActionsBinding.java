/*
 * Binds three text views, cancel, edit and export, under a LinearLayout root. bind looks them up
 * in that order and returns a binding only when all three exist; otherwise it throws, naming the
 * missing one.
 */
package app.product.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torvofen.res.RptpIdRes;

public final class ExportActionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView editView;
    @NonNull
    public final TextView exportView;

    public ExportActionsBinding(@NonNull LinearLayout root, @NonNull TextView cancelView,
        @NonNull TextView editView, @NonNull TextView exportView) {
        this.root = root;
        this.cancelView = cancelView;
        this.editView = editView;
        this.exportView = exportView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExportActionsBinding bind(@NonNull View rootView) {
        int id;
        // On the failure path, suppose cancel and edit are present but there is no rptp_tv_export
        // child: id ends as rptp_tv_export, and the break skips the constructor. getResourceName
        // then turns that ID into the text appended to the message.
        missingId: {
            id = RptpIdRes.rptp_tv_cancel;
            TextView cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = RptpIdRes.rptp_tv_edit;
            TextView editView = ViewBindings.findChildViewById(rootView, id);
            if (editView == null) {
                break missingId;
            }

            id = RptpIdRes.rptp_tv_export;
            TextView exportView = ViewBindings.findChildViewById(rootView, id);
            if (exportView == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded, so a root that is not
            // a LinearLayout fails with ClassCastException instead of the missing view message.
            return new ExportActionsBinding((LinearLayout) rootView, cancelView, editView,
                exportView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
