/*
 * Binds an input dialog rooted in a FrameLayout that holds a submit button, a title frame, a
 * CountExitTextLayout input, a close icon, a rating view and an included loading layout. bind
 * resolves these views in field order and wraps the loading view in a LoadingBinding. It either
 * returns a complete binding or throws with the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.edittext.CountExitTextLayout;
import com.welvodor.calvovan.base.widget.rating.RatingLayout;

import app.res4.ViewIds;

public final class InputDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView submitButton;

    /**
     * Typed as a FrameLayout, so the title is a container and not a text view.
     */
    @NonNull
    public final FrameLayout dialogTitle;

    @NonNull
    public final CountExitTextLayout contentEdit;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RatingLayout ratingView;

    @NonNull
    public final LoadingBinding loadingInclude;

    public InputDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView submitButton,
                              @NonNull FrameLayout dialogTitle, @NonNull CountExitTextLayout contentEdit,
                              @NonNull ImageView closeIcon, @NonNull RatingLayout ratingView,
                              @NonNull LoadingBinding loadingInclude) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.dialogTitle = dialogTitle;
        this.contentEdit = contentEdit;
        this.closeIcon = closeIcon;
        this.ratingView = ratingView;
        this.loadingInclude = loadingInclude;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputDialogBinding bind(@NonNull View rootView) {

        // Holds the id of the lookup in progress; it is declared outside the block so the error
        // path after the block can still read it.
        int id;
        missingId:
        {
            id = ViewIds.base_btn_submit;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ViewIds.base_dialog_title;
            FrameLayout dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = ViewIds.base_et_content;
            CountExitTextLayout contentEdit = ViewBindings.findChildViewById(rootView, id);
            if (contentEdit == null) {
                break missingId;
            }

            id = ViewIds.base_iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = ViewIds.base_rating_total;
            RatingLayout ratingView = ViewBindings.findChildViewById(rootView, id);
            if (ratingView == null) {
                break missingId;
            }

            // Only the presence of the include's root is checked here; any view that
            // LoadingBinding.bind needs inside it is checked by that call and fails there.
            id = ViewIds.v_loading;
            View loadingInclude = ViewBindings.findChildViewById(rootView, id);
            if (loadingInclude == null) {
                break missingId;
            }
            LoadingBinding binding_loadingInclude = LoadingBinding.bind(loadingInclude);

            // All six lookups must succeed to reach this point. The root is cast to FrameLayout
            // without a check, so any other root type throws ClassCastException.
            return new InputDialogBinding((FrameLayout) rootView, submitButton, dialogTitle,
                    contentEdit, closeIcon, ratingView, binding_loadingInclude);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
