/*
 * Holds typed references to a FrameLayout item and seven required children: a ShapeableImageView,
 * two TextViews, an ImageView, a LinearLayout, a ProgressBar and an AppCompatSeekBar. inflate
 * builds the tree from LayoutRes2.base_view_post_video and passes it to bind. bind resolves each
 * child by id in a fixed order and either returns the holder or throws naming the first id not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public final class PostVideoItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView baseIvCover;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView ivwPlay;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final AppCompatSeekBar progress;

    @NonNull
    public final TextView total;

    public PostVideoItemBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeableImageView baseIvCover, @NonNull TextView current,
            @NonNull ImageView ivwPlay, @NonNull LinearLayout layoutBottom,
            @NonNull ProgressBar loading, @NonNull AppCompatSeekBar progress,
            @NonNull TextView total) {
        this.rootView = rootView;
        this.baseIvCover = baseIvCover;
        this.current = current;
        this.ivwPlay = ivwPlay;
        this.layoutBottom = layoutBottom;
        this.loading = loading;
        this.progress = progress;
        this.total = total;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent, so
        // the FrameLayout cast in bind applies to it; parent only supplies layout params here.
        View root = inflater.inflate(LayoutRes2.base_view_post_video, parent, false);
        if (attachToParent) {
            // Precondition: when attachToParent is true, parent must be non-null even though it is
            // marked Nullable, or this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostVideoItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups stop at the first miss, so if base_iv_cover and current are both absent,
            // only base_iv_cover is named in the exception.
            id = ViewIds.base_iv_cover;
            ShapeableImageView baseIvCover = ViewBindings.findChildViewById(rootView, id);
            if (baseIvCover == null) {
                break missingId;
            }

            id = ViewIds.current;
            TextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = ViewIds.ivw_play;
            ImageView ivwPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivwPlay == null) {
                break missingId;
            }

            id = ViewIds.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = ViewIds.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = ViewIds.progress;
            AppCompatSeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = ViewIds.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a FrameLayout; any other root throws
            // ClassCastException, and only after all seven lookups succeed.
            return new PostVideoItemBinding((FrameLayout) rootView, baseIvCover, current, ivwPlay,
                    layoutBottom, loading, progress, total);
        }
        // getResourceName gives the full package:type/entry name of the failing id, and throws
        // Resources.NotFoundException instead if the view's resources do not know that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
