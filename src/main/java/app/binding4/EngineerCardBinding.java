/*
 * Binds five child views, an avatar, a tag layout and three text views, to typed fields. inflate
 * adds the layout to a given parent and then calls bind on that parent, so the binding's root is
 * the parent itself. bind looks the children up in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find. As a result, a returned binding never holds a missing view.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.welvodor.calvovan.base.widget.tag.ReadOnlyTagLayout;

import java.util.Objects;

/**
 * View Binding for engineer card.
 */
public final class EngineerCardBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final ReadOnlyTagLayout tagLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView expertiseText;

    @NonNull
    public final TextView nickNameText;

    /**
     * Assigns the views without checking them; bind is the path that ensures none is null.
     */
    public EngineerCardBinding(@NonNull View rootView,
            @NonNull AvatarView avatar, @NonNull ReadOnlyTagLayout tagLayout,
            @NonNull TextView dateText, @NonNull TextView expertiseText,
            @NonNull TextView nickNameText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.tagLayout = tagLayout;
        this.dateText = dateText;
        this.expertiseText = expertiseText;
        this.nickNameText = nickNameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EngineerCardBinding bind(@NonNull View rootView) {
        // avatarId is reused to carry whichever ID failed. For example, a missing expertise view
        // leaves the chain with avatarId set to expertiseId, and the message names that resource.
        // If the avatar itself is missing, the variable keeps its own ID.
        int avatarId = ViewIds.srvb_iv_avatar;
        AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, avatarId);
        if (avatar != null) {
            int tagId = ViewIds.srvb_tag_layout;
            // Each cast throws ClassCastException if the view under that ID has another class,
            // before the null check runs.
            ReadOnlyTagLayout tagLayout = (ReadOnlyTagLayout) ViewBindings.findChildViewById(
                    rootView, tagId);
            if (tagLayout != null) {
                int dateId = ViewIds.srvb_tv_date;
                TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, dateId);
                if (dateText != null) {
                    int expertiseId = ViewIds.srvb_tv_expertise;
                    TextView expertiseText = (TextView) ViewBindings.findChildViewById(rootView,
                            expertiseId);
                    if (expertiseText != null) {
                        int nickNameId = ViewIds.srvb_tv_nick_name;
                        TextView nickNameText = (TextView) ViewBindings.findChildViewById(rootView,
                                nickNameId);
                        if (nickNameText != null) {
                            // The root is kept as a plain View, so bind accepts any root type
                            // here.
                            return new EngineerCardBinding(rootView, avatar, tagLayout, dateText,
                                    expertiseText, nickNameText);
                        } else {
                            avatarId = nickNameId;
                        }
                    } else {
                        avatarId = expertiseId;
                    }
                } else {
                    avatarId = dateId;
                }
            } else {
                avatarId = tagId;
            }
        }
        // The resource name of the failed ID, in package:type/entry form, is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(avatarId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EngineerCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent up front with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this two-argument inflate attaches the inflated views to parent.
        // That is why bind searches parent, and why getRoot later returns parent rather than the
        // layout's own top view.
        inflater.inflate(ServiceLayoutIds.srvb_layout_enginner_card, parent);
        return bind(parent);
    }
}
