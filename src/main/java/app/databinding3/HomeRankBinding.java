/*
 * Gives typed access to the seven required child views of the home rank layout: two frame
 * containers, two images, a content LinearLayout, and the custom post and topic rank views. bind
 * finds them under a given view in field order and throws on the first one that is absent. inflate
 * attaches the layout to a parent and binds that parent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.community.ui.widget.HomeRankPostView;
import com.welvodor.calvovan.community.ui.widget.HomeRankTopicView;

import java.util.Objects;

import community.res.LayoutIds;
import community.res.ViewIds;

public final class HomeRankBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout fltRankPost;

    @NonNull
    public final FrameLayout fltRankTopic;

    @NonNull
    public final ImageView ivwPost;

    @NonNull
    public final ImageView ivwTopic;

    @NonNull
    public final LinearLayout lltContent;

    @NonNull
    public final HomeRankPostView rankPostView;

    @NonNull
    public final HomeRankTopicView rankTopicView;

    /**
     * Only assigns the fields; a caller that skips bind must make sure every view is non-null
     * itself.
     */
    public HomeRankBinding(@NonNull View rootView,
                           @NonNull FrameLayout fltRankPost,
                           @NonNull FrameLayout fltRankTopic,
                           @NonNull ImageView ivwPost,
                           @NonNull ImageView ivwTopic,
                           @NonNull LinearLayout lltContent,
                           @NonNull HomeRankPostView rankPostView,
                           @NonNull HomeRankTopicView rankTopicView) {
        this.rootView = rootView;
        this.fltRankPost = fltRankPost;
        this.fltRankTopic = fltRankTopic;
        this.ivwPost = ivwPost;
        this.ivwTopic = ivwTopic;
        this.lltContent = lltContent;
        this.rankPostView = rankPostView;
        this.rankTopicView = rankTopicView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the parent that was passed in, not a view created from the layout.
        return rootView;
    }

    @NonNull
    public static HomeRankBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the throw below names the view that was missing.
        int id;
        // Block label: a failed check leaves the nested ifs and reaches the throw, while success
        // returns from inside.
        missingId:
        {
            // Lookups search the descendants of rootView. A rootView that is not a ViewGroup finds
            // nothing, and the error then names flt_rank_post.
            id = ViewIds.flt_rank_post;
            FrameLayout fltRankPost = ViewBindings.findChildViewById(rootView, id);
            if (fltRankPost != null) {
                id = ViewIds.flt_rank_topic;
                FrameLayout fltRankTopic = ViewBindings.findChildViewById(rootView, id);
                if (fltRankTopic != null) {
                    id = ViewIds.ivw_post;
                    ImageView ivwPost = ViewBindings.findChildViewById(rootView, id);
                    if (ivwPost != null) {
                        id = ViewIds.ivw_topic;
                        ImageView ivwTopic = ViewBindings.findChildViewById(rootView, id);
                        if (ivwTopic != null) {
                            id = ViewIds.llt_content;
                            LinearLayout lltContent = ViewBindings.findChildViewById(rootView, id);
                            if (lltContent != null) {
                                id = ViewIds.rankPostView;
                                // The custom view types are checked by the generic cast, so a view
                                // with this id but of another class raises ClassCastException
                                // instead of the missing-view error.
                                HomeRankPostView rankPostView = ViewBindings.findChildViewById(rootView, id);
                                if (rankPostView != null) {
                                    id = ViewIds.rankTopicView;
                                    HomeRankTopicView rankTopicView = ViewBindings.findChildViewById(rootView, id);
                                    if (rankTopicView != null) {
                                        return new HomeRankBinding(rootView, fltRankPost, fltRankTopic, ivwPost, ivwTopic, lltContent, rankPostView, rankTopicView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For instance, with ivw_topic absent, id still holds ViewIds.ivw_topic, and the message
        // carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeRankBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here, with the message parent, before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // The inflated views join parent, and any views already there with the same ids can be
        // found by bind ahead of them.
        inflater.inflate(LayoutIds.community_view_home_rank, parent);
        return HomeRankBinding.bind(parent);
    }
}
