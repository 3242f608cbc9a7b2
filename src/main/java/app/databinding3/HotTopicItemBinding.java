/*
 * Gives typed access to the seven views of a hot-topic item: three rank badge images, a topic
 * icon, a rank layout, rank text and a nested RecyclerView. bind finds each child by id in a fixed
 * order and builds the binding only when all seven are present; otherwise it throws with the
 * resource name of the first missing id. inflate attaches the layout to a caller-supplied parent
 * and binds that parent, so getRoot then returns the parent.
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

public final class HotTopicItemBinding implements ViewBinding {

    @NonNull
    public final View rootView;
    // views
    @NonNull
    public final ImageView rankBadge;
    @NonNull
    public final ImageView rankLeftBadge;
    @NonNull
    public final ImageView rankRightBadge;
    @NonNull
    public final ImageView topicIcon;
    @NonNull
    public final LinearLayout rankLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView rankText;

    public HotTopicItemBinding(
        @NonNull View rootView
        , @NonNull ImageView rankBadge
        , @NonNull ImageView rankLeftBadge
        , @NonNull ImageView rankRightBadge
        , @NonNull ImageView topicIcon
        , @NonNull LinearLayout rankLayout
        , @NonNull RecyclerView recyclerView
        , @NonNull TextView rankText
    ) {
        this.rootView = rootView;
        this.rankBadge = rankBadge;
        this.rankLeftBadge = rankLeftBadge;
        this.rankRightBadge = rankRightBadge;
        this.topicIcon = topicIcon;
        this.rankLayout = rankLayout;
        this.recyclerView = recyclerView;
        this.rankText = rankText;
    }
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HotTopicItemBinding bind(@NonNull View view) {
            int id;
        // Lookups run in constructor order. For example, if ivw_rank is found but ivw_rank_left is
        // not, id still holds ViewIds.ivw_rank_left when the break fires. The remaining five
        // lookups are skipped, and the exception names that resource.
        missingId:{
                id = ViewIds.ivw_rank;
            ImageView rankBadge = ViewBindings.findChildViewById(view, id);
            if (rankBadge == null) {
        break missingId;}
            id = ViewIds.ivw_rank_left;
            ImageView rankLeftBadge = ViewBindings.findChildViewById(view, id);
            if (rankLeftBadge == null) {
        break missingId;}
            id = ViewIds.ivw_rank_right;
            ImageView rankRightBadge = ViewBindings.findChildViewById(view, id);
            if (rankRightBadge == null) {
        break missingId;}
            id = ViewIds.ivw_topic;
            ImageView topicIcon = ViewBindings.findChildViewById(view, id);
            if (topicIcon == null) {
        break missingId;}
            id = ViewIds.llt_rank;
            LinearLayout rankLayout = ViewBindings.findChildViewById(view, id);
            if (rankLayout == null) {
        break missingId;}
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
        break missingId;}
            id = ViewIds.tvw_rank;
            TextView rankText = ViewBindings.findChildViewById(view, id);
            if (rankText == null) {
        break missingId;}
        return new HotTopicItemBinding(view, rankBadge, rankLeftBadge, rankRightBadge, topicIcon, rankLayout, recyclerView
          , rankText
                  );
        }
        // The label and this local can share the name missingId because Java keeps statement
        // labels in their own namespace. getResourceName throws Resources.NotFoundException
        // instead if the id has no resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HotTopicItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent
    ) {
        // Checked first because the views are added into parent and then searched there. A null
        // parent fails here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.community_view_hot_topic, parent);
        return HotTopicItemBinding.bind(parent);
    }


}
