/*
 * Gives typed access to a post item's circle row: a container layout and two labels. bind finds
 * the three children of the root in the order layout, from-label, join-label, throwing with the
 * resource name of the first one missing. inflate attaches the layout to the parent and binds
 * against the parent.
 */
package app.databinding.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.Layouts;
import app.res3.ViewIds;

public final class PostItemCircleBinding implements ViewBinding {
    @NonNull
    public final TextView fromText;
    @NonNull
    public final TextView joinText;
    @NonNull
    public final LinearLayout circleLayout;
    @NonNull
    public final View rootView;

    /**
     * The parameter order (layout, from, join) differs from the field order, and bind relies on
     * this order.
     */
    public PostItemCircleBinding(@NonNull View rootView, @NonNull LinearLayout circleLayout, @NonNull TextView fromText, @NonNull TextView joinText) {
        this.rootView = rootView;
        this.fromText = fromText;
        this.joinText = joinText;
        this.circleLayout = circleLayout;
    }

    @NonNull
    public static PostItemCircleBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the thrown message names the missing view. For
        // example, if only tvw_join is absent, the message ends with its resource name.
        int id;
        missingId:
        {
            id = ViewIds.llt_circle;
            LinearLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
            if (circleLayout == null) {
                break missingId;
            }

            id = ViewIds.tvw_from;
            TextView fromText = ViewBindings.findChildViewById(rootView, id);
            if (fromText == null) {
                break missingId;
            }

            id = ViewIds.tvw_join;
            TextView joinText = ViewBindings.findChildViewById(rootView, id);
            if (joinText == null) {
                break missingId;
            }

            return new PostItemCircleBinding(rootView, circleLayout, fromText, joinText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PostItemCircleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent, so the returned binding's root is parent.
        inflater.inflate(Layouts.posb_view_item_circle, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
