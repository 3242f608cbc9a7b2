/*
 * Wraps a layout holding a RecyclerView and a title TextView. bind finds both under an existing
 * view and throws on the first one that is absent. inflate attaches the layout to a parent and
 * then calls bind on that parent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import community.res.LayoutIds;
import community.res.ViewIds;

public final class CircleDataRingmasterBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvwTitle;

    public CircleDataRingmasterBinding(@NonNull View rootView,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull TextView tvwTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvwTitle = tvwTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CircleDataRingmasterBinding bind(@NonNull View rootView) {
        // Keeps the id of the latest lookup, so after the block it names the first view that was
        // not found.
        int id;
        missingId:
        {
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ViewIds.tvw_title;
                TextView tvwTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvwTitle != null) {
                    return new CircleDataRingmasterBinding(rootView, recyclerView, tvwTitle);
                }
            }
        }
        // getResourceName gives the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CircleDataRingmasterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null root the layout is attached to parent, so bind searches parent, and
        // getRoot later returns parent rather than the layout's own top view.
        inflater.inflate(LayoutIds.community_view_circle_data_ringmaster, parent);
        return CircleDataRingmasterBinding.bind(parent);
    }
}
