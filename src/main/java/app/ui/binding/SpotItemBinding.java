/*
 * Ties a spot list item's views to typed fields: an image, a description text, a title text and a
 * divider, found under the given view. bind builds the binding only when all four are present, and
 * uses the view itself, cast to RelativeLayout, as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class SpotItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView spotImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as a plain View, so any view type carrying this id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    public SpotItemBinding(@NonNull RelativeLayout root, @NonNull ImageView spotImage,
                            @NonNull TextView descText, @NonNull TextView titleText, @NonNull View divider) {
        this.root = root;
        this.spotImage = spotImage;
        this.descText = descText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @NonNull
    public static SpotItemBinding bind(@NonNull View view) {
        // Order matters for the error: the image is checked first. If both the image and the title
        // are missing, the image is the one reported.
        int id =ViewIds.ivw_spot;
        ImageView spotImage = ViewBindings.findChildViewById(view, id);
        if (spotImage != null) {
            id =ViewIds.tvw_desc;
            TextView descText = ViewBindings.findChildViewById(view, id);
            if (descText != null) {
                id =ViewIds.tvw_title;
                TextView titleText = ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id =ViewIds.v_divid;
                    View divider = ViewBindings.findChildViewById(view, id);
                    if (divider != null) {
                        return new SpotItemBinding((RelativeLayout) view, spotImage, descText, titleText, divider);
                    }
                }
            }
        }
        // getResourceName turns the failing id into a resource name for the message.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
