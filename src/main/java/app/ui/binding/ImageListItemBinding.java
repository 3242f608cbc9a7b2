/*
 * Gives typed access to the single ShapeableImageView of a list-image layout, either by inflating
 * that layout into a parent or by binding a view that already contains it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

/**
 * base_view_list_image
 */
public final class ImageListItemBinding implements ViewBinding {
    /**
     * Holds whatever view bind received; after inflate this is the parent, not a view created from
     * the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ShapeableImageView shapeImage;

    public ImageListItemBinding(@NonNull View rootView,
                                @NonNull ShapeableImageView shapeImage) {
        this.rootView = rootView;
        this.shapeImage = shapeImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        // Throws a NullPointerException with the message parent before anything is inflated,
        // because the layout is attached directly into that parent.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutRes2.base_view_list_image, parent);
        // Binding the parent means the image is searched for among all of the parent's children,
        // so an earlier child with the same id could be found first.
        return bind(parent);
    }

    @NonNull
    public static ImageListItemBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = ViewIds.shapeableImageView;
            ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
            if (shapeImage == null) {
                break missingId;
            }

            return new ImageListItemBinding(rootView, shapeImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
