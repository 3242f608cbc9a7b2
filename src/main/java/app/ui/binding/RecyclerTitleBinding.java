/*
 * Holds typed references to a LinearLayout and its two required children, a RecyclerView and a
 * TextView, found by id under a view the caller has already inflated. bind looks them up in order
 * and either builds the holder or throws naming the first id not found. The root LinearLayout is
 * exposed twice, as rootView and as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class RecyclerTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView itemRecyclerView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvwTitle;

    public RecyclerTitleBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView itemRecyclerView, @NonNull LinearLayout root,
            @NonNull TextView tvwTitle) {
        this.rootView = rootView;
        this.itemRecyclerView = itemRecyclerView;
        this.root = root;
        this.tvwTitle = tvwTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerTitleBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = ViewIds.itemRecyclerView;
            RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerView == null) {
                break missingId;
            }

            // root is taken by casting the root view rather than by id lookup, so root and
            // rootView are the same object. A view that is not a LinearLayout throws
            // ClassCastException here, after itemRecyclerView was found.
            LinearLayout root = (LinearLayout) rootView;

            // The cast above leaves id unchanged, so id still names itemRecyclerView until this
            // line; a missing title view is then reported as tvw_title.
            id = ViewIds.tvw_title;
            TextView tvwTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvwTitle == null) {
                break missingId;
            }

            return new RecyclerTitleBinding((LinearLayout) rootView, itemRecyclerView, root,
                    tvwTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
