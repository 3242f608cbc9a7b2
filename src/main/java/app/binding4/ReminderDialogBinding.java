/*
 * Binds the reminder dialog layout. bind finds two button texts and two labels below a FrameLayout
 * root, then binds the v_loading child through LoadingBinding. With no inflate method, the caller
 * inflates the layout and passes its root in.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;
import app.ui.binding.LoadingBinding;

/**
 * View binding for the reminder dialog layout.
 * The {@code v_loading} view inside the layout is bound through {@link LoadingBinding}.
 */
public final class ReminderDialogBinding implements ViewBinding {

    @NonNull public final FrameLayout root;

    @NonNull public final TextView laterButton;
    @NonNull public final TextView viewStatementButton;
    @NonNull public final TextView descText;
    @NonNull public final TextView titleText;

    @NonNull public final LoadingBinding loadingBinding;

    public ReminderDialogBinding(
            @NonNull FrameLayout root,
            @NonNull TextView laterButton,
            @NonNull TextView viewStatementButton,
            @NonNull TextView descText,
            @NonNull TextView titleText,
            @NonNull LoadingBinding loadingBinding) {
        this.root = root;
        this.laterButton = laterButton;
        this.viewStatementButton = viewStatementButton;
        this.descText = descText;
        this.titleText = titleText;
        this.loadingBinding = loadingBinding;
    }

    @NonNull
    public static ReminderDialogBinding bind(@NonNull View rootView) {
        int id;

        // Lookups stop at the first missing id, and that id's resource name goes into the
        // NullPointerException message.
        id = ViewIds.srvb_btn_later;
        TextView laterButton = ViewBindings.findChildViewById(rootView, id);
        if (laterButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_btn_view_statement;
        TextView viewStatementButton = ViewBindings.findChildViewById(rootView, id);
        if (viewStatementButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_tv_desc;
        TextView descText = ViewBindings.findChildViewById(rootView, id);
        if (descText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The payment sheet binding uses the same title id, but here the lookup only searches
        // within this dialog's root.
        id = ViewIds.srvb_tv_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.v_loading;
        View vLoadingView = ViewBindings.findChildViewById(rootView, id);
        if (vLoadingView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // LoadingBinding.bind runs only after the four text views are found, so a missing text
        // view is reported before any nested lookup happens.
        LoadingBinding loadingBinding = LoadingBinding.bind(vLoadingView);

        // Because the cast follows all lookups, a root that is not a FrameLayout fails with
        // ClassCastException only after every view was found.
        return new ReminderDialogBinding(
                (FrameLayout) rootView,
                laterButton,
                viewStatementButton,
                descText,
                titleText,
                loadingBinding);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
