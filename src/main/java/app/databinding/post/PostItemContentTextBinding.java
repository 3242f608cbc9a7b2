/*
 * Gives typed access to a post item's text area. It holds a title, a RichTextView for the body, a
 * reward row (icon, layout, name), and a topic row (icon, layout, name) inside a FrameLayout
 * container. bind looks up the nine children of the root in a fixed order and throws with the
 * resource name of the first missing one; only a full set produces a binding. inflate attaches the
 * layout to the parent and binds against the parent.
 */
package app.databinding.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.textutillib.RichTextView;

import app.res3.Layouts;
import app.res3.ViewIds;

public final class PostItemContentTextBinding implements ViewBinding {
    @NonNull
    public final ImageView rewardIcon;
    @NonNull
    public final LinearLayout rewardLayout;
    @NonNull
    public final TextView rewardNameText;
    /**
     * Through inflate this is the parent view, not the inflated layout.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final FrameLayout topicContainer;
    @NonNull
    public final ImageView topicIcon;
    @NonNull
    public final LinearLayout topicLayout;
    @NonNull
    public final TextView topicNameText;
    @NonNull
    public final RichTextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters go icons, layouts, container, content, then the three TextViews. bind must keep
     * this order, and swapping same-typed arguments compiles silently.
     */
    public PostItemContentTextBinding(@NonNull View rootView, @NonNull ImageView rewardIcon,
                                      @NonNull ImageView topicIcon, @NonNull LinearLayout rewardLayout,
                                      @NonNull LinearLayout topicLayout, @NonNull FrameLayout topicContainer,
                                      @NonNull RichTextView contentText, @NonNull TextView rewardNameText,
                                      @NonNull TextView titleText, @NonNull TextView topicNameText) {
        this.rootView = rootView;
        this.rewardIcon = rewardIcon;
        this.rewardLayout = rewardLayout;
        this.rewardNameText = rewardNameText;
        this.topicContainer = topicContainer;
        this.topicIcon = topicIcon;
        this.topicLayout = topicLayout;
        this.topicNameText = topicNameText;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @NonNull
    public static PostItemContentTextBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the message after a break names the view that was not
        // found.
        int id;
        missingId:
        {
            id = ViewIds.ivw_reward;
            ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewardIcon == null) {
                break missingId;
            }

            id = ViewIds.ivw_topic;
            ImageView topicIcon = ViewBindings.findChildViewById(rootView, id);
            if (topicIcon == null) {
                break missingId;
            }

            id = ViewIds.llt_reward;
            LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardLayout == null) {
                break missingId;
            }

            id = ViewIds.llt_topic;
            LinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
            if (topicLayout == null) {
                break missingId;
            }

            id = ViewIds.llt_topic_container;
            FrameLayout topicContainer = ViewBindings.findChildViewById(rootView, id);
            if (topicContainer == null) {
                break missingId;
            }

            // The lookup is cast to RichTextView at this assignment, so a view of another type
            // with this id throws ClassCastException rather than breaking out.
            id = ViewIds.tvw_content;
            RichTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = ViewIds.tvw_reward_name;
            TextView rewardNameText = ViewBindings.findChildViewById(rootView, id);
            if (rewardNameText == null) {
                break missingId;
            }

            id = ViewIds.tvw_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // This is the last of nine lookups; reaching the return below means every one
            // succeeded.
            id = ViewIds.tvw_topic_name;
            TextView topicNameText = ViewBindings.findChildViewById(rootView, id);
            if (topicNameText == null) {
                break missingId;
            }

            return new PostItemContentTextBinding(rootView, rewardIcon, topicIcon, rewardLayout,
                    topicLayout, topicContainer, contentText, rewardNameText, titleText,
                    topicNameText);
        }
        // For example, if llt_topic_container is absent, the four lookups before it succeeded and
        // the message ends with its resource name. Ids unknown to the resources throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PostItemContentTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This explicit check is needed because @NonNull does not stop a null at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching to parent makes parent the root handed to bind.
        inflater.inflate(Layouts.posb_view_item_content_text, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
