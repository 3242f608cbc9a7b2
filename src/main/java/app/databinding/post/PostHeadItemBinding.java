package app.databinding.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.check.StarCheckText;
import com.welvodor.calvovan.base.widget.image.MedalWearView;
import com.welvodor.calvovan.post.base.ui.widget.PostHeadView;

import java.util.Objects;

import app.res3.Layouts;
import app.res3.ViewIds;

// A view binding class for the layout "posb_view_item_head"
public final class PostHeadItemBinding implements ViewBinding {
    // The root view
    @NonNull
    public final View root;
    // The head view
    @NonNull
    public final PostHeadView headView;
    // The follow check text
    @NonNull
    public final StarCheckText followView;
    // The name text view
    @NonNull
    public final TextView nameView;
    // A medal wear view
    @NonNull
    public final MedalWearView medalView;

    public PostHeadItemBinding(@NonNull View root, @NonNull PostHeadView headView, @NonNull StarCheckText followView, @NonNull TextView nameView, @NonNull MedalWearView medalView) {
        this.root = root;
        this.headView = headView;
        this.followView = followView;
        this.nameView = nameView;
        this.medalView = medalView;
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
    public static PostHeadItemBinding bind(@NonNull View view) {
        // viewId is updated before every lookup, so after a null result it names the first missing
        // child. Children are checked in the order head, follow text, name and medal. The medal
        // view is required like the others.
        int viewId = ViewIds.headView;
        PostHeadView headView = ViewBindings.findChildViewById(view, viewId);
        if (headView != null) {
            viewId = ViewIds.tvw_follow;
            StarCheckText followView = ViewBindings.findChildViewById(view, viewId);
            if (followView != null) {
                viewId = ViewIds.tvw_name;
                TextView nameView = ViewBindings.findChildViewById(view, viewId);
                if (nameView != null) {
                    viewId = ViewIds.v_user_medal;
                    MedalWearView medalView = ViewBindings.findChildViewById(view, viewId);
                    if (medalView != null) {
                        return new PostHeadItemBinding(view, headView, followView, nameView, medalView);
                    }
                }
            }
        }

        // Reached only when a lookup failed. The exception carries that child's resource name.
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
    public static PostHeadItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with the name "parent" instead of letting inflate or bind fail on null.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the new views to parent, so the
        // children are found by searching parent.
        inflater.inflate(Layouts.posb_view_item_head, parent);
        // The returned binding's root is parent itself, not a separately inflated view.
        return bind(parent);
    }
}
