/*
 * Binds a photo-source dialog rooted in a FrameLayout with cancel, album and take-photo buttons
 * plus an included loading layout. bind resolves the three buttons and the loading view in order
 * and wraps the loading view in a LoadingBinding. It throws with the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class PickPhotoDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView pickAlbumButton;

    @NonNull
    public final TextView takePhotoButton;

    /**
     * Nested binding for the included loading layout, built by LoadingBinding.bind from the view
     * found under v_loading.
     */
    @NonNull
    public final LoadingBinding loadingInclude;

    public PickPhotoDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelButton,
                                  @NonNull TextView pickAlbumButton, @NonNull TextView takePhotoButton,
                                  @NonNull LoadingBinding loadingInclude) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.pickAlbumButton = pickAlbumButton;
        this.takePhotoButton = takePhotoButton;
        this.loadingInclude = loadingInclude;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickPhotoDialogBinding bind(@NonNull View rootView) {

        // Tracks the id being looked up, so after a break the message names exactly the view that
        // was missing. For example, if the album button is absent, the error names base_pick_album
        // and the take-photo lookup never runs.
        int id;
        missingId:
        {
            id = ViewIds.base_cancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.base_pick_album;
            TextView pickAlbumButton = ViewBindings.findChildViewById(rootView, id);
            if (pickAlbumButton == null) {
                break missingId;
            }

            id = ViewIds.base_take_photo;
            TextView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoButton == null) {
                break missingId;
            }

            id = ViewIds.v_loading;
            View loadingInclude = ViewBindings.findChildViewById(rootView, id);
            if (loadingInclude == null) {
                break missingId;
            }
            LoadingBinding binding_loadingInclude = LoadingBinding.bind(loadingInclude);

            return new PickPhotoDialogBinding((FrameLayout) rootView, cancelButton, pickAlbumButton,
                    takePhotoButton, binding_loadingInclude);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception thrown is a NullPointerException even though the cause is a required view
        // that is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
