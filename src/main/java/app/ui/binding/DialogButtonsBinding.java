/*
 * Binds a two-button dialog frame made of a divider, left and right buttons, a content
 * LinearLayout and an included loading layout wrapped as a LoadingBinding. bind walks those ids in
 * order and keeps the current id, so the first absent view can be reported by name. The binding is
 * built only when all five views are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class DialogButtonsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed as a plain View because only its presence is checked, so any view class at that id is
     * accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    /**
     * Container for the dialog body, separate from the root FrameLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LoadingBinding loadingInclude;

    public DialogButtonsBinding(@NonNull FrameLayout rootView, @NonNull View dividerView, @NonNull TextView leftButton,
                                @NonNull TextView rightButton, @NonNull LinearLayout contentLayout,
                                @NonNull LoadingBinding loadingInclude) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.contentLayout = contentLayout;
        this.loadingInclude = loadingInclude;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtonsBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = ViewIds.base_btn_divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ViewIds.base_btn_left;
            TextView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = ViewIds.base_btn_right;
            TextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = ViewIds.base_ll_dialog;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // This is the same v_loading id the other dialog bindings use, so each of these
            // layouts has to include the loading view under that id for bind to succeed.
            id = ViewIds.v_loading;
            View loadingInclude = ViewBindings.findChildViewById(rootView, id);
            if (loadingInclude == null) {
                break missingId;
            }
            LoadingBinding binding_loadingInclude = LoadingBinding.bind(loadingInclude);

            // Casting the root to FrameLayout is the last step, so a missing view is reported
            // before a wrong root type would be.
            return new DialogButtonsBinding((FrameLayout) rootView, dividerView, leftButton,
                    rightButton, contentLayout, binding_loadingInclude);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
