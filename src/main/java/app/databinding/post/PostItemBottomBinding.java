/*
 * Gives typed access to the bottom action row of a post item: four groups (comment, manage, share
 * and zan), each made of an icon, a container layout and a label. bind looks up all twelve
 * children of the root in a fixed order and stops at the first one missing, throwing with that
 * view's resource name. Only when all are found does it build the binding. inflate attaches the
 * layout to the given parent and binds against the parent.
 */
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

import app.res3.Layouts;
import app.res3.ViewIds;

public final class PostItemBottomBinding implements ViewBinding {
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final ImageView manageIcon;
    @NonNull
    public final LinearLayout manageLayout;
    @NonNull
    public final TextView manageText;
    /**
     * This is the view passed to bind; through inflate it is the parent, not the inflated layout.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final ImageView zanIcon;
    @NonNull
    public final LinearLayout zanLayout;
    @NonNull
    public final TextView zanText;

    /**
     * Parameters are grouped by type (icons, layouts, texts) rather than in field order. bind
     * passes them in this order, and swapping two of the same type still compiles.
     */
    public PostItemBottomBinding(@NonNull View rootView, @NonNull ImageView commentIcon,
                                 @NonNull ImageView manageIcon, @NonNull ImageView shareIcon,
                                 @NonNull ImageView zanIcon, @NonNull LinearLayout commentLayout,
                                 @NonNull LinearLayout manageLayout, @NonNull LinearLayout shareLayout,
                                 @NonNull LinearLayout zanLayout, @NonNull TextView commentText,
                                 @NonNull TextView manageText, @NonNull TextView shareText,
                                 @NonNull TextView zanText) {
        this.rootView = rootView;
        this.commentIcon = commentIcon;
        this.commentLayout = commentLayout;
        this.commentText = commentText;
        this.manageIcon = manageIcon;
        this.manageLayout = manageLayout;
        this.manageText = manageText;
        this.shareIcon = shareIcon;
        this.shareLayout = shareLayout;
        this.shareText = shareText;
        this.zanIcon = zanIcon;
        this.zanLayout = zanLayout;
        this.zanText = zanText;
    }

    @NonNull
    public static PostItemBottomBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names exactly the view that was not
        // found.
        int id;
        missingId:
        {
            // findChildViewById is generic, so the cast to ImageView happens at this assignment; a
            // view of another type with this id throws ClassCastException here instead of breaking
            // out.
            id = ViewIds.ivw_comment;
            ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
            if (commentIcon == null) {
                break missingId;
            }

            id = ViewIds.ivw_manage;
            ImageView manageIcon = ViewBindings.findChildViewById(rootView, id);
            if (manageIcon == null) {
                break missingId;
            }

            id = ViewIds.ivw_share;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = ViewIds.ivw_zan;
            ImageView zanIcon = ViewBindings.findChildViewById(rootView, id);
            if (zanIcon == null) {
                break missingId;
            }

            id = ViewIds.llt_comment;
            LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }

            id = ViewIds.llt_manage;
            LinearLayout manageLayout = ViewBindings.findChildViewById(rootView, id);
            if (manageLayout == null) {
                break missingId;
            }

            id = ViewIds.llt_share;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = ViewIds.llt_zan;
            LinearLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
            if (zanLayout == null) {
                break missingId;
            }

            id = ViewIds.tvw_comment;
            TextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            id = ViewIds.tvw_manage;
            TextView manageText = ViewBindings.findChildViewById(rootView, id);
            if (manageText == null) {
                break missingId;
            }

            id = ViewIds.tvw_share;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            // This is the last lookup; a failure here means the first eleven views existed.
            id = ViewIds.tvw_zan;
            TextView zanText = ViewBindings.findChildViewById(rootView, id);
            if (zanText == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new PostItemBottomBinding(rootView, commentIcon, manageIcon, shareIcon, zanIcon,
                    commentLayout, manageLayout, shareLayout, zanLayout,
                    commentText, manageText, shareText, zanText);
        }
        // getResourceName yields the full package:type/entry form, so a missing share icon gives a
        // name ending in id/ivw_share. An id unknown to the resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PostItemBottomBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here before inflate.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent, so the binding's root is parent.
        inflater.inflate(Layouts.posb_view_item_bottom, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
