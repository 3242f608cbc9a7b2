/*
 * Gives typed access to a layout with a more image, a more LinearLayout, a RecyclerView and a more
 * TextView. bind finds each view under a given view in field order and throws, naming the first
 * missing id. inflate attaches the layout to a parent and binds that parent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import community.res.LayoutIds;
import community.res.ViewIds;

public final class HomeRankTopicBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView ivwMore;

    @NonNull
    public final LinearLayout lltMore;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvwMore;

    public HomeRankTopicBinding(@NonNull View rootView,
                                @NonNull ImageView ivwMore,
                                @NonNull LinearLayout lltMore,
                                @NonNull RecyclerView recyclerView,
                                @NonNull TextView tvwMore) {
        this.rootView = rootView;
        this.ivwMore = ivwMore;
        this.lltMore = lltMore;
        this.recyclerView = recyclerView;
        this.tvwMore = tvwMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRankTopicBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so the throw can name it.
        int id;
        missingId:
        {
            // Searches only the descendants of rootView; if rootView is not a ViewGroup, this
            // first lookup fails and ivw_more is reported.
            id = ViewIds.ivw_more;
            ImageView ivwMore = ViewBindings.findChildViewById(rootView, id);
            if (ivwMore != null) {
                id = ViewIds.llt_more;
                LinearLayout lltMore = ViewBindings.findChildViewById(rootView, id);
                if (lltMore != null) {
                    // ViewIds.recyclerView is the same id constant that
                    // CircleDataRingmasterBinding looks up; each lookup is confined to its own
                    // rootView.
                    id = ViewIds.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = ViewIds.tvw_more;
                        TextView tvwMore = ViewBindings.findChildViewById(rootView, id);
                        if (tvwMore != null) {
                            return new HomeRankTopicBinding(rootView, ivwMore, lltMore, recyclerView, tvwMore);
                        }
                    }
                }
            }
        }
        // If only tvw_more is absent, the first three checks pass, id is left at ViewIds.tvw_more,
        // and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeRankTopicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Attaching to parent makes parent the binding's root, so getRoot returns the caller's
        // container.
        inflater.inflate(LayoutIds.community_view_home_rank_topic, parent);
        return HomeRankTopicBinding.bind(parent);
    }
}
