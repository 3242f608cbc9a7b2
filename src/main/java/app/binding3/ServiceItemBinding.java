/*
 * Binds a list-item layout whose root is a ConstraintLayout holding a service name, a supplement
 * tag and a divider. bind looks up these three views and throws an exception naming the first one
 * missing.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

public final class ServiceItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView srvocTvServiceName;

    @NonNull
    public final TextView srvocTvSupplementTag;

    /**
     * The divider is taken last as a parameter, though it is declared first as a field; callers
     * must follow the parameter order.
     */
    public ServiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView srvocTvServiceName,
            @NonNull TextView srvocTvSupplementTag, @NonNull View divider) {
        this.rootView = rootView;
        this.srvocTvServiceName = srvocTvServiceName;
        this.srvocTvSupplementTag = srvocTvSupplementTag;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceItemBinding bind(@NonNull View rootView) {
        // Updated before each search so the exception can report the ID that failed.
        int id;
        missingId: {
            id = ViewIds.srvoc_tv_service_name;
            TextView srvocTvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (srvocTvServiceName == null) {
                break missingId;
            }

            id = ViewIds.srvoc_tv_supplement_tag;
            TextView srvocTvSupplementTag = ViewBindings.findChildViewById(rootView, id);
            if (srvocTvSupplementTag == null) {
                break missingId;
            }

            // The divider is found under the ID srvoc_v_divider, which differs from its field
            // name, and is kept as a plain View.
            id = ViewIds.srvoc_v_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException.
            return new ServiceItemBinding((ConstraintLayout) rootView, srvocTvServiceName,
                    srvocTvSupplementTag, divider);
        }
        // The ID that failed becomes a resource name for the message, so the missing view can be
        // found in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
