/*
 * Wraps a linear menu item whose layout is just one ShapeableImageView. inflate builds
 * item_serve_linear_menu, and bind wraps the root, storing it as both rootView and image.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources.serve.ServeLayouts;

public final class ItemServeLinearMenuBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView rootView;
    @NonNull
    public final ShapeableImageView image;

    public ItemServeLinearMenuBinding(@NonNull ShapeableImageView rootView, @NonNull ShapeableImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    public static ItemServeLinearMenuBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The same object goes in both fields. The cast throws ClassCastException if the
            // inflated root is not a ShapeableImageView.
            return new ItemServeLinearMenuBinding((ShapeableImageView) rootView, (ShapeableImageView) rootView);
        }
    }

    @NonNull
    public static ItemServeLinearMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so parent only supplies layout params. It is added only
        // when attachToParent is true, so a null parent must not be combined with true.
        View root = inflater.inflate(ServeLayouts.item_serve_linear_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return this.rootView;
    }
}
