package app.databinding.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res3.Layouts;
import app.res3.ViewIds;

// A view binding class for the layout "posb_view_item_rank"
public final class RankItemBinding implements ViewBinding {
    // The root view
    @NonNull
    public final View root;
    // The rank image view
    @NonNull
    public final ImageView rankImage;
    // The rank layout
    @NonNull
    public final RelativeLayout rankLayout;
    // The rank text view
    @NonNull
    public final TextView rankView;
    // The rank number text view
    @NonNull
    public final TextView rankNumView;

    public RankItemBinding(@NonNull View root, @NonNull ImageView rankImage, @NonNull RelativeLayout rankLayout, @NonNull TextView rankView, @NonNull TextView rankNumView) {
        this.root = root;
        this.rankImage = rankImage;
        this.rankLayout = rankLayout;
        this.rankView = rankView;
        this.rankNumView = rankNumView;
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
    public static RankItemBinding bind(@NonNull View view) {
        // viewId is reassigned before every lookup, so a null result leaves the first missing
        // child's id for the message. The order is rank image, rank layout, rank text, rank
        // number.
        int viewId = ViewIds.ivw_rank;
        ImageView rankImage = ViewBindings.findChildViewById(view, viewId);
        if (rankImage != null) {
            viewId = ViewIds.rlt_rank;
            RelativeLayout rankLayout = ViewBindings.findChildViewById(view, viewId);
            if (rankLayout != null) {
                viewId = ViewIds.tvw_rank;
                TextView rankView = ViewBindings.findChildViewById(view, viewId);
                if (rankView != null) {
                    viewId = ViewIds.tvw_rank_num;
                    TextView rankNumView = ViewBindings.findChildViewById(view, viewId);
                    if (rankNumView != null) {
                        // All four children were found under the given view, which becomes the
                        // root unchanged.
                        return new RankItemBinding(view, rankImage, rankLayout, rankView, rankNumView);
                    }
                }
            }
        }

        // Reached only when some child is missing. The message carries that child's resource name.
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
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the name "parent" before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // Inflating with a non-null root attaches the views to parent, so bind then searches
        // parent and uses it as the root.
        inflater.inflate(Layouts.posb_view_item_rank, parent);
        return bind(parent);
    }
}
