/*
 * Binds a grid menu cell: a LinearLayout root holding a tag ImageView, a content TextView and a
 * ShapeableImageView icon. inflate builds item_serve_grid_menu and calls bind. bind finds the
 * three children by id in order and throws, naming the first one not found.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources.serve.ServeIds;
import app.resources.serve.ServeLayouts;

public final class ItemServeGridMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ShapeableImageView menuIcon;
    @NonNull
    public final ImageView tagIcon;

    /**
     * Parameters run tag, content, icon. This matches the lookup order in bind rather than the
     * field order.
     */
    public ItemServeGridMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView tagIcon, @NonNull TextView contentText, @NonNull ShapeableImageView menuIcon) {
        this.rootView = rootView;
        this.tagIcon = tagIcon;
        this.contentText = contentText;
        this.menuIcon = menuIcon;
    }

    @NonNull
    public static ItemServeGridMenuBinding bind(@NonNull View rootView) {
        // Each id is assigned before its lookup, so after a null the shared id names the view that
        // was missing. For example, if item_menu_icon_tag and the content text exist but the icon
        // does not, the error names item_serve_grid_menu_icon.
        int id = ServeIds.item_menu_icon_tag;
        ImageView tagIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (tagIcon != null) {
            id = ServeIds.item_serve_grid_menu_content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText != null) {
                id = ServeIds.item_serve_grid_menu_icon;
                ShapeableImageView menuIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                if (menuIcon != null) {
                    // The root is cast to LinearLayout only after all three children are found.
                    return new ItemServeGridMenuBinding((LinearLayout) rootView, tagIcon, contentText, menuIcon);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemServeGridMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ServeLayouts.item_serve_grid_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
