/*
 * Binds a FrameLayout-rooted layout that holds five text views (batch, cancel, clear, delete,
 * edit) and a nested loading section. bind finds each child by id under the root and wraps the
 * loading child in its own LoadingBinding. It then hands everything to the constructor, which
 * stores the references. A missing child ends binding with an exception naming its id.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.LoadingBinding;
import app.user.res.ViewIds;

public final class BatchEditBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView batchButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final TextView editButton;

    @NonNull
    public final LoadingBinding loadingView;

    public BatchEditBinding(@NonNull FrameLayout rootView, @NonNull TextView batchButton,
            @NonNull TextView cancelButton, @NonNull TextView clearButton,
            @NonNull TextView deleteButton, @NonNull TextView editButton,
            @NonNull LoadingBinding loadingView) {
        this.rootView = rootView;
        this.batchButton = batchButton;
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BatchEditBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the throw after the labelled block names the child
        // that was missing.
        int id;
        missingId: {
            id = ViewIds.user_batch;
            TextView batchButton = ViewBindings.findChildViewById(rootView, id);
            if (batchButton == null) {
                break missingId;
            }

            id = ViewIds.user_cancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.user_clear;
            TextView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = ViewIds.user_delete;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = ViewIds.user_edit;
            TextView editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = ViewIds.v_loading;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so LoadingBinding.bind is never given a
            // null view; the constructor receives the wrapper, not the raw view found under
            // v_loading.
            LoadingBinding binding_loadingView = LoadingBinding.bind(loadingView);

            // Casting the root to FrameLayout fails with ClassCastException if the inflated root
            // is of another type.
            return new BatchEditBinding((FrameLayout) rootView, batchButton, cancelButton,
                    clearButton, deleteButton, editButton, binding_loadingView);
        }
        // Only reached via break; the numeric id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
