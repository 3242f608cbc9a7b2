/*
 * Binds one row of the star user list: a ConstraintLayout root with an avatar, a name text and a
 * StarCheckText status. bind checks avatar, name and status in that order and returns the binding.
 * If any of them is missing, it throws with the resource name of the first child it cannot find,
 * so one missing view stops the whole row from binding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.check.StarCheckText;
import com.welvodor.calvovan.base.widget.image.AvatarView;

public final class StarUserItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final StarCheckText status;

    /**
     * Only stores references and does no checks, so callers that skip bind must pass non-null
     * views themselves.
     */
    public StarUserItemBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
                               @NonNull TextView name, @NonNull StarCheckText status) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.status = status;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StarUserItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the error path with id
        // still set.
        missingId: {
            id = ViewIds.user_iv_star_avatar;
            AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.user_tv_star_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = ViewIds.user_tv_star_status;
            StarCheckText status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so an item inflated with another root type
            // fails here.
            return new StarUserItemBinding((ConstraintLayout) rootView, avatar, name, status);
        }
        // With the status view missing, id holds user_tv_star_status and that name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
