/*
 * Binds the views of a profile-editing screen under a LinearLayout root: an avatar and its row,
 * LabelItem rows for nick name, sex, company, industry, job, email and weixin, a tips text, a
 * submit text, an icon and a divider. bind searches for thirteen children by id in a fixed order
 * and stops at the first one not found. Only when every lookup succeeds does it pass the views to
 * the constructor. A miss ends in a NullPointerException whose message carries that id's resource
 * name.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.LabelItem;
import com.welvodor.calvovan.base.widget.image.AvatarView;

public final class UserEditInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView baseRightIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final AvatarView userAvatar;
    @NonNull
    public final LinearLayout userAvatarLayout;
    @NonNull
    public final LabelItem companyNameItem;
    @NonNull
    public final LabelItem emailItem;
    @NonNull
    public final LabelItem industryNameItem;
    @NonNull
    public final LabelItem jobNameItem;
    @NonNull
    public final LabelItem nickNameItem;
    @NonNull
    public final LabelItem sexItem;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final LabelItem weixinItem;

    public UserEditInfoBinding(@NonNull LinearLayout root, @NonNull ImageView baseRightIcon
            , @NonNull View divider, @NonNull TextView submitText, @NonNull AvatarView userAvatar
            , @NonNull LinearLayout userAvatarLayout, @NonNull LabelItem companyNameItem
            , @NonNull LabelItem emailItem, @NonNull LabelItem industryNameItem
            , @NonNull LabelItem jobNameItem, @NonNull LabelItem nickNameItem, @NonNull LabelItem sexItem
            , @NonNull TextView tipsText, @NonNull LabelItem weixinItem) {
        this.root = root;
        this.baseRightIcon = baseRightIcon;
        this.divider = divider;
        this.submitText = submitText;
        this.userAvatar = userAvatar;
        this.userAvatarLayout = userAvatarLayout;
        this.companyNameItem = companyNameItem;
        this.emailItem = emailItem;
        this.industryNameItem = industryNameItem;
        this.jobNameItem = jobNameItem;
        this.nickNameItem = nickNameItem;
        this.sexItem = sexItem;
        this.tipsText = tipsText;
        this.weixinItem = weixinItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserEditInfoBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so its last value is still readable after a
        // break, where it is turned into a resource name for the error.
        int id;
        // Lookups run from base_right_text down to user_weixin; a view missing early hides any
        // later misses, so one run reports only one absent id at a time.
        missingId: {
            id = app.user.res.ViewIds.base_right_text;
            // findChildViewById returns whatever type the variable asks for, so a view of a
            // different class under this id fails with ClassCastException instead of reaching the
            // null check.
            ImageView baseRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (baseRightIcon == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.tv_submit;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_avatar;
            AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_avatar_layout;
            LinearLayout userAvatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarLayout == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_company_name;
            LabelItem companyNameItem = ViewBindings.findChildViewById(rootView, id);
            if (companyNameItem == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_email;
            LabelItem emailItem = ViewBindings.findChildViewById(rootView, id);
            if (emailItem == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_industry_name;
            LabelItem industryNameItem = ViewBindings.findChildViewById(rootView, id);
            if (industryNameItem == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_job_name;
            LabelItem jobNameItem = ViewBindings.findChildViewById(rootView, id);
            if (jobNameItem == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_nick_name;
            LabelItem nickNameItem = ViewBindings.findChildViewById(rootView, id);
            if (nickNameItem == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_sex;
            LabelItem sexItem = ViewBindings.findChildViewById(rootView, id);
            if (sexItem == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_tips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_weixin;
            LabelItem weixinItem = ViewBindings.findChildViewById(rootView, id);
            if (weixinItem == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views, and the cast requires the
            // root itself to be a LinearLayout. The argument order must match the constructor,
            // because seven arguments share the type LabelItem and swapping two of them would
            // still compile.
            return new UserEditInfoBinding((LinearLayout) rootView, baseRightIcon, divider,
                    submitText, userAvatar, userAvatarLayout, companyNameItem, emailItem,
                    industryNameItem, jobNameItem, nickNameItem, sexItem, tipsText, weixinItem);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form and throws Resources.NotFoundException if the id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
