/*
 * View binding for an info dialog with a FrameLayout root holding an OK button, copy, description,
 * location and title text views, and an included loading view. bind looks up the five text views
 * in that order, then the loading view, which it wraps in a LoadingBinding. All six must be
 * present. The first one that is not ends the chain, and its resource name goes into the thrown
 * NullPointerException.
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

public final class ServiceInfoDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * Held as a TextView, not a Button, matching the cast in bind.
     */
    @NonNull
    public final TextView okButton;

    @NonNull
    public final TextView copyTextView;

    @NonNull
    public final TextView descTextView;

    @NonNull
    public final TextView locationTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * This is the nested binding for the included loading view, not the view itself.
     */
    @NonNull
    public final LoadingBinding loadingLayout;

    public ServiceInfoDialogBinding(@NonNull FrameLayout root,
                                    @NonNull TextView okButton,
                                    @NonNull TextView copyTextView,
                                    @NonNull TextView descTextView,
                                    @NonNull TextView locationTextView,
                                    @NonNull TextView titleTextView,
                                    @NonNull LoadingBinding loadingLayout) {
        this.root = root;
        this.okButton = okButton;
        this.copyTextView = copyTextView;
        this.descTextView = descTextView;
        this.locationTextView = locationTextView;
        this.titleTextView = titleTextView;
        this.loadingLayout = loadingLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ServiceInfoDialogBinding bind(@NonNull View view) {
        int id;
        // Six nested checks share this block. Each break exits with id set to the lookup that
        // failed, and a missing okButton exits by falling past the block end.
        missingId:
        {
            id = ViewIds.srvoe_btn_ok;
            TextView okButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (okButton != null) {
                id = ViewIds.srvoe_tv_copy;
                TextView copyTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (copyTextView != null) {
                    id = ViewIds.srvoe_tv_desc;
                    TextView descTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (descTextView != null) {
                        id = ViewIds.srvoe_tv_location;
                        TextView locationTextView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (locationTextView != null) {
                            id = ViewIds.srvoe_tv_title;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (titleTextView != null) {
                                id = ViewIds.v_loading;
                                // Fetched as a plain View, since it is only handed to
                                // LoadingBinding.bind.
                                View loadingView = ViewBindings.findChildViewById(view, id);
                                if (loadingView != null) {
                                    LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
                                    // The cast to FrameLayout throws ClassCastException if the
                                    // root has another type.
                                    return new ServiceInfoDialogBinding((FrameLayout) view, okButton,
                                            copyTextView, descTextView, locationTextView, titleTextView,
                                            loadingBinding);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // For example, if the title text view is absent, id is srvoe_tv_title here and the
        // exception message ends with that ID's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
