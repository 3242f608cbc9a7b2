package app.databinding.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res3.Layouts;
import app.res3.ViewIds;

// A view binding class for the layout "posb_view_user_follow"
public final class UserFollowItemBinding implements ViewBinding {
    // The root view
    @NonNull
    public final View root;
    // The unfollow icon
    @NonNull
    public final ImageView unfollowIcon;
    // A layout containing the followed content
    @NonNull
    public final LinearLayout followedLayout;
    // A layout containing the unfollow content
    @NonNull
    public final LinearLayout unfollowLayout;
    // The followed text
    @NonNull
    public final TextView followedText;
    // The unfollow text
    @NonNull
    public final TextView unfollowText;

    public UserFollowItemBinding(@NonNull View root, @NonNull ImageView unfollowIcon, @NonNull LinearLayout followedLayout, @NonNull LinearLayout unfollowLayout, @NonNull TextView followedText, @NonNull TextView unfollowText) {
        this.root = root;
        this.unfollowIcon = unfollowIcon;
        this.followedLayout = followedLayout;
        this.unfollowLayout = unfollowLayout;
        this.followedText = followedText;
        this.unfollowText = unfollowText;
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
    public static UserFollowItemBinding bind(@NonNull View view) {
        // viewId is reassigned before every lookup, so after a null result it names the first
        // missing child. All five children are required. The order is unfollow icon, followed
        // layout, unfollow layout, followed text, unfollow text.
        int viewId = ViewIds.ivw_unfollow;
        ImageView unfollowIcon = ViewBindings.findChildViewById(view, viewId);
        if (unfollowIcon != null) {
            viewId = ViewIds.llt_followed;
            LinearLayout followedLayout = ViewBindings.findChildViewById(view, viewId);
            if (followedLayout != null) {
                viewId = ViewIds.llt_unfollow;
                LinearLayout unfollowLayout = ViewBindings.findChildViewById(view, viewId);
                if (unfollowLayout != null) {
                    viewId = ViewIds.tvw_followed;
                    TextView followedText = ViewBindings.findChildViewById(view, viewId);
                    if (followedText != null) {
                        viewId = ViewIds.tvw_unfollow;
                        TextView unfollowText = ViewBindings.findChildViewById(view, viewId);
                        if (unfollowText != null) {
                            // The followed and unfollow views are bound as separate fields, one
                            // instance per id.
                            return new UserFollowItemBinding(view, unfollowIcon, followedLayout, unfollowLayout, followedText, unfollowText);
                        }
                    }
                }
            }
        }

        // Reached only when some child is missing, with viewId naming it. getResourceName turns it
        // into a full resource name.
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
    public static UserFollowItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked first so a null parent fails here with the name "parent" instead of inside
        // inflate or bind.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the inflated views to parent, so
        // parent holds the children bind looks for.
        inflater.inflate(Layouts.posb_view_user_follow, parent);
        // The binding's root is parent itself.
        return bind(parent);
    }
}
