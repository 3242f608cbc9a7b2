/*
 * Gives typed access to two ImageViews and two TextViews that
 * LayoutRes2.base_view_recommend_item_video places directly inside a caller's ViewGroup. inflate
 * adds those views to parent and binds against parent, so the parent serves as the root. bind
 * resolves the four ids in order and throws naming the first one not found.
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

import java.util.Objects;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class RecommendVideoItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivwVideo;

    @NonNull
    public final TextView tvwDesc;

    @NonNull
    public final TextView tvwTag;

    public RecommendVideoItemBinding(@NonNull View rootView, @NonNull ImageView imageView,
            @NonNull ImageView ivwVideo, @NonNull TextView tvwDesc, @NonNull TextView tvwTag) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivwVideo = ivwVideo;
        this.tvwDesc = tvwDesc;
        this.tvwTag = tvwTag;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails at once on null because parent both receives the inflated views and becomes
        // rootView.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutRes2.base_view_recommend_item_video, parent);
        // Binding parent means the lookups cover every descendant of parent, including children it
        // held before this inflate, not only the views just added.
        return bind(parent);
    }

    @NonNull
    public static RecommendVideoItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = ViewIds.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.ivw_video;
            ImageView ivwVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivwVideo == null) {
                break missingId;
            }

            id = ViewIds.tvw_desc;
            TextView tvwDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvwDesc == null) {
                break missingId;
            }

            id = ViewIds.tvw_tag;
            TextView tvwTag = ViewBindings.findChildViewById(rootView, id);
            if (tvwTag == null) {
                break missingId;
            }

            // No cast is applied, so any View works as the root, and getRoot returns the parent
            // passed to inflate or the view passed to bind.
            return new RecommendVideoItemBinding(rootView, imageView, ivwVideo, tvwDesc, tvwTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
