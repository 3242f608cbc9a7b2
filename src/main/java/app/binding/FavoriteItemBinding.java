/*
 * Binds one favorite list item. bind looks up the menu button, cover image, description list and
 * name text under the given root, in that order, and stores them with the root in an immutable
 * holder. The first lookup that returns null stops the search and throws a NullPointerException
 * naming that view's resource. The root itself is cast to ConstraintLayout, not looked up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.base.widget.recyclerview.DisableConsumeEventRecyclerView;

import app.res6.FavoriteIdRes;

public final class FavoriteItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final ListImageView coverImage;

    @NonNull
    public final DisableConsumeEventRecyclerView descRecyclerView;

    @NonNull
    public final TextView nameText;

    public FavoriteItemBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull ImageView menuButton,
                               @NonNull ListImageView coverImage,
                               @NonNull DisableConsumeEventRecyclerView descRecyclerView,
                               @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.menuButton = menuButton;
        this.coverImage = coverImage;
        this.descRecyclerView = descRecyclerView;
        this.nameText = nameText;
    }

    @NonNull
    public static FavoriteItemBinding bind(@NonNull View view) {
        // Overwritten before each lookup, so after a break it holds the id that was not found.
        int id;
        // Leaves the block with the id of the first missing view
        missingId:
        {
            id = FavoriteIdRes.favorite_btn_menu;
            ImageView menuButton = ViewBindings.findChildViewById(view, id);
            if (menuButton == null) {
                break missingId;
            }

            id = FavoriteIdRes.favorite_iv_cover;
            ListImageView coverImage = ViewBindings.findChildViewById(view, id);
            if (coverImage == null) {
                break missingId;
            }

            id = FavoriteIdRes.favorite_rv_desc;
            // The generic lookup is cast to DisableConsumeEventRecyclerView on assignment, so a
            // plain RecyclerView with this id fails with ClassCastException instead of reaching
            // the null check.
            DisableConsumeEventRecyclerView descRecyclerView = ViewBindings.findChildViewById(view, id);
            if (descRecyclerView == null) {
                break missingId;
            }

            id = FavoriteIdRes.favorite_tv_name;
            TextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root cast is unchecked, so a layout
            // whose root is not a ConstraintLayout fails here.
            return new FavoriteItemBinding((ConstraintLayout) view,
                    menuButton, coverImage, descRecyclerView, nameText);
        }
        // Example: if the menu button is found but the cover image is not, id is favorite_iv_cover
        // and the message carries that resource's full name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
