/*
 * Binds a post-detail title bar with back, circle and more icons, a circle container and a circle
 * text, either by inflating its layout into a parent or by binding an existing view. inflate
 * attaches the layout to the parent and then binds the parent, so the stored root is that parent.
 * bind looks up the five views in order and throws with the first id it cannot find.
 */
package app.ui.binding;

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

import app.res4.LayoutRes2;
import app.res4.ViewIds;

/**
 * base_view_post_detail_title
 */
public final class PostDetailTitleBinding implements ViewBinding {
    /**
     * Kept as a plain View and never cast, so bind accepts any root type, unlike the dialog
     * bindings.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView circleIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final LinearLayout circleLayout;

    @NonNull
    public final TextView circleText;

    public PostDetailTitleBinding(@NonNull View rootView, @NonNull ImageView backIcon,
                                  @NonNull ImageView circleIcon, @NonNull ImageView moreIcon,
                                  @NonNull LinearLayout circleLayout, @NonNull TextView circleText) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.circleIcon = circleIcon;
        this.moreIcon = moreIcon;
        this.circleLayout = circleLayout;
        this.circleText = circleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PostDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The layout is attached to parent, so the returned binding's getRoot is parent itself and
        // not a view created from the layout.
        inflater.inflate(LayoutRes2.base_view_post_detail_title, parent);
        return bind(parent);
    }

    @NonNull
    public static PostDetailTitleBinding bind(@NonNull View rootView) {

        int id;
        // Every failed lookup breaks out of this block with id set to the view that was missing.
        // For example, a root without llt_circle reports that id even though the three icons were
        // found.
        missingId:
        {
            id = ViewIds.ivw_back;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = ViewIds.ivw_circle;
            ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
            if (circleIcon == null) {
                break missingId;
            }

            id = ViewIds.ivw_more;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            id = ViewIds.llt_circle;
            LinearLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
            if (circleLayout == null) {
                break missingId;
            }

            id = ViewIds.tvw_circle;
            TextView circleText = ViewBindings.findChildViewById(rootView, id);
            if (circleText == null) {
                break missingId;
            }

            // Reached only when all five views are present, so no partial binding is ever
            // returned.
            return new PostDetailTitleBinding(rootView, backIcon, circleIcon, moreIcon, circleLayout,
                    circleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
