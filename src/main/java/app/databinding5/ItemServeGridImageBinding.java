/*
 * Wraps a grid image item whose whole layout is a single ShapeableImageView, so there are no
 * children to search for. inflate builds item_serve_grid_image and bind wraps its root.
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

public final class ItemServeGridImageBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView rootView;
    @NonNull
    public final ShapeableImageView image;

    public ItemServeGridImageBinding(@NonNull ShapeableImageView rootView, @NonNull ShapeableImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    public static ItemServeGridImageBinding bind(@NonNull View rootView) {
        // The only check bind makes is for null. Any non-null view is accepted and then cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root is passed for both fields, so image and rootView are one object. A root of
            // another type throws ClassCastException here.
            return new ItemServeGridImageBinding((ShapeableImageView) rootView, (ShapeableImageView) rootView);
        }
    }

    @NonNull
    public static ItemServeGridImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ServeLayouts.item_serve_grid_image, parent, false);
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
