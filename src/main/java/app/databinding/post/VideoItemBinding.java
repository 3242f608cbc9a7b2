package app.databinding.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

import app.res3.Layouts;
import app.res3.ViewIds;

// A view binding class for the layout "posb_view_item_content_video"
public final class VideoItemBinding implements ViewBinding {
    // The root view
    @NonNull
    public final View root;
    // A view displaying image
    @NonNull
    public final ShapeableImageView imageView;
    // The video image view
    @NonNull
    public final ImageView videoView;
    // The video layout
    @NonNull
    public final RelativeLayout videoLayout;

    public VideoItemBinding(@NonNull View root, @NonNull ShapeableImageView imageView, @NonNull ImageView videoView, @NonNull RelativeLayout videoLayout) {
        this.root = root;
        this.imageView = imageView;
        this.videoView = videoView;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Binds a view.
     *
     * @param    view the view to bind, can not be null.
     * @return a new bound instance.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static VideoItemBinding bind(@NonNull View view) {
        // viewId is reassigned before each lookup, so when a lookup returns null it still holds
        // the first missing child's id for the message below. The lookup order decides which id
        // gets reported.
        int viewId = ViewIds.imageView;
        ShapeableImageView imageView = ViewBindings.findChildViewById(view, viewId);
        if (imageView != null) {
            viewId = ViewIds.ivw_video;
            ImageView videoView = ViewBindings.findChildViewById(view, viewId);
            if (videoView != null) {
                viewId = ViewIds.rlt_video;
                RelativeLayout videoLayout = ViewBindings.findChildViewById(view, viewId);
                if (videoLayout != null) {
                    return new VideoItemBinding(view, imageView, videoView, videoLayout);
                }
            }
        }

        // Reached only when a child is missing. getResourceName turns that id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the layout into the parent and binds the parent.
     *
     * @param    inflater the LayoutInflater to be used when inflating, can not be null.
     * @param    parent the ViewGroup to be the parent, can not be null.
     * @return a new bound instance.
     */
    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked first so a null parent fails here, named "parent", rather than later inside
        // inflate or bind.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, the two-argument inflate attaches the inflated views to parent.
        // parent itself is then bound and becomes the root.
        inflater.inflate(Layouts.posb_view_item_content_video, parent);
        return bind(parent);
    }
}
