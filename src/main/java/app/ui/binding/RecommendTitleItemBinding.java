/*
 * Gives typed access to four required views, an ImageView, a ListImageView and two TextViews, that
 * LayoutRes2.base_view_recommend_item_title places directly inside a caller's ViewGroup. inflate
 * adds the layout's views to parent and then binds against parent, so the parent becomes the root.
 * bind finds each child by id and either returns the holder or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.image.ListImageView;

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class RecommendTitleItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView ivwRightArrow;

    @NonNull
    public final ListImageView listImageView;

    @NonNull
    public final TextView tvwDesc;

    @NonNull
    public final TextView tvwTitle;

    public RecommendTitleItemBinding(@NonNull View rootView, @NonNull ImageView ivwRightArrow,
            @NonNull ListImageView listImageView, @NonNull TextView tvwDesc,
            @NonNull TextView tvwTitle) {
        this.rootView = rootView;
        this.ivwRightArrow = ivwRightArrow;
        this.listImageView = listImageView;
        this.tvwDesc = tvwDesc;
        this.tvwTitle = tvwTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because it both receives the inflated views and becomes rootView,
        // so a null parent fails at once with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent this inflate call attaches the views to it; the returned view is
        // ignored because bind searches parent.
        inflater.inflate(LayoutRes2.base_view_recommend_item_title, parent);
        return bind(parent);
    }

    @NonNull
    public static RecommendTitleItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = ViewIds.ivw_right_arrow;
            ImageView ivwRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivwRightArrow == null) {
                break missingId;
            }

            id = ViewIds.listImageView;
            ListImageView listImageView = ViewBindings.findChildViewById(rootView, id);
            if (listImageView == null) {
                break missingId;
            }

            id = ViewIds.tvw_desc;
            TextView tvwDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvwDesc == null) {
                break missingId;
            }

            id = ViewIds.tvw_title;
            TextView tvwTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvwTitle == null) {
                break missingId;
            }

            // rootView stays an untyped View, so no cast can fail here; after inflate, getRoot
            // returns the caller's parent rather than a view from the layout.
            return new RecommendTitleItemBinding(rootView, ivwRightArrow, listImageView, tvwDesc,
                    tvwTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
