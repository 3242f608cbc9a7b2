/*
 * Finds two image views by id among a root's children and wraps them with that root, throwing when
 * either is missing. inflate adds the layout into the given parent and binds the parent itself, so
 * the parent becomes the root.
 */
package app.databinding.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.Layouts;
import app.res3.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class PostHeadBinding implements ViewBinding {

    @NonNull
    public final View root;

    @NonNull
    public final ShapeableImageView headImage;

    @NonNull
    public final ImageView vipImage;

    public PostHeadBinding(@NonNull View root, @NonNull ShapeableImageView headImage,
                           @NonNull ImageView vipImage) {
        this.root = root;
        this.headImage = headImage;
        this.vipImage = vipImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PostHeadBinding inflate(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent this attaches the inflated layout to parent, which is why parent,
        // not a new view, is searched next.
        inflater.inflate(Layouts.posb_view_head, parent);
        return bind(parent);
    }

    @NonNull
    public static PostHeadBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so after a break it names the missing view; e.g. a found
        // ivw_head but an absent ivw_vip reports ivw_vip.
        missingId:
        {
            id = ViewIds.ivw_head;
            ShapeableImageView headImageView = ViewBindings.findChildViewById(rootView, id);
            if (headImageView == null) {
                break missingId;
            }

            id = ViewIds.ivw_vip;
            ImageView vipImageView = ViewBindings.findChildViewById(rootView, id);
            if (vipImageView == null) {
                break missingId;
            }
            return new PostHeadBinding((View) rootView, headImageView, vipImageView);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
