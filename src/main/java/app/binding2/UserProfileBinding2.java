/*
 * Binds the user profile screen: a LinearLayout root with an avatar inside its own frame, four
 * label rows for nickname, company, industry and job, a right-hand icon and three divider views.
 * bind runs ten lookups in a fixed order, writing each id to a shared variable first. On the first
 * miss it jumps out of the labeled block and throws with that id's resource name. Only when all
 * ten views are found does it build the binding, passing them in the constructor's order, which is
 * not the order of the fields.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.LabelItem;
import com.welvodor.calvovan.base.widget.image.AvatarView;

public final class UserProfileBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final FrameLayout avatarLayout;

    @NonNull
    public final LabelItem companyName;

    @NonNull
    public final LabelItem industryName;

    @NonNull
    public final LabelItem jobName;

    @NonNull
    public final LabelItem nickName;

    @NonNull
    public final ImageView rightIcon;

    /**
     * The dividers are kept as plain Views; nothing here depends on their concrete type.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    /**
     * Parameters start with rightIcon and the three dividers, then the avatar views and label
     * rows. Since divider, divider2 and divider3 are all View, swapping two of them compiles but
     * stores them in the wrong fields.
     */
    public UserProfileBinding2(@NonNull LinearLayout rootView, @NonNull ImageView rightIcon,
                               @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
                               @NonNull AvatarView avatar, @NonNull FrameLayout avatarLayout,
                               @NonNull LabelItem companyName, @NonNull LabelItem industryName,
                               @NonNull LabelItem jobName, @NonNull LabelItem nickName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarLayout = avatarLayout;
        this.companyName = companyName;
        this.industryName = industryName;
        this.jobName = jobName;
        this.nickName = nickName;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.base_right_text;
            // The view under base_right_text must be an ImageView. The lookup's generic return
            // type is inferred from this variable, so a view of another type there fails with a
            // ClassCastException instead of the missing-id error.
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // The dividers are checked one after another and the first miss ends the search. If
            // divider and divider3 are both missing, only divider is reported.
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = ViewIds.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = ViewIds.user_avatar;
            AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // The avatar and its surrounding frame are separate lookups, and each must be present
            // on its own.
            id = ViewIds.user_avatar_layout;
            FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = ViewIds.user_company_name;
            LabelItem companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            id = ViewIds.user_industry_name;
            LabelItem industryName = ViewBindings.findChildViewById(rootView, id);
            if (industryName == null) {
                break missingId;
            }

            id = ViewIds.user_job_name;
            LabelItem jobName = ViewBindings.findChildViewById(rootView, id);
            if (jobName == null) {
                break missingId;
            }

            id = ViewIds.user_nick_name;
            LabelItem nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            // Argument order follows the constructor, not the lookup order, and the root cast
            // requires a LinearLayout.
            return new UserProfileBinding2((LinearLayout) rootView, rightIcon, divider, divider2,
                    divider3, avatar, avatarLayout, companyName, industryName, jobName, nickName);
        }
        // Turns the numeric id into its resource name; for example, a missing job row yields a
        // message ending in user_job_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
