/*
 * Binds a profile info block under a LinearLayout root: an avatar and its row, a divider, and
 * seven LabelItem rows for nick name, sex, company, industry, job, email and weixin. bind searches
 * for the ten children by id in a fixed order and builds the binding only when all of them are
 * found. The first missing id stops the search and becomes a NullPointerException whose message
 * holds that id's resource name.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.LabelItem;
import com.welvodor.calvovan.base.widget.image.AvatarView;

/**
 * UserEditInfoBinding looks up these same ten ids, so renaming or removing one of them affects
 * both bindings.
 */
public final class UserInfoItemsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final View divider;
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
    public final LabelItem weixinItem;

    public UserInfoItemsBinding(@NonNull LinearLayout root, @NonNull View divider
            , @NonNull AvatarView userAvatar, @NonNull LinearLayout userAvatarLayout, @NonNull LabelItem companyNameItem
            , @NonNull LabelItem emailItem, @NonNull LabelItem industryNameItem
            , @NonNull LabelItem jobNameItem, @NonNull LabelItem nickNameItem, @NonNull LabelItem sexItem
            , @NonNull LabelItem weixinItem) {
        this.root = root;
        this.divider = divider;
        this.userAvatar = userAvatar;
        this.userAvatarLayout = userAvatarLayout;
        this.companyNameItem = companyNameItem;
        this.emailItem = emailItem;
        this.industryNameItem = industryNameItem;
        this.jobNameItem = jobNameItem;
        this.nickNameItem = nickNameItem;
        this.sexItem = sexItem;
        this.weixinItem = weixinItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserInfoItemsBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the lookup that failed. Example: if divider is found but
        // user_avatar is not, the block exits with id equal to user_avatar, the eight later ids
        // are never searched, and the message names user_avatar.
        missingId: {
            id = app.user.res.ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_avatar;
            // findChildViewById returns the type the variable asks for, so a view of another class
            // under this id throws ClassCastException rather than reaching the null check.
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

            id = app.user.res.ViewIds.user_weixin;
            LabelItem weixinItem = ViewBindings.findChildViewById(rootView, id);
            if (weixinItem == null) {
                break missingId;
            }

            // Seven arguments share the type LabelItem, so their order must match the constructor
            // exactly; a swap would compile and put rows in the wrong fields. The cast requires
            // the root to be a LinearLayout.
            return new UserInfoItemsBinding((LinearLayout) rootView, divider, userAvatar,
                    userAvatarLayout, companyNameItem, emailItem, industryNameItem,
                    jobNameItem, nickNameItem, sexItem, weixinItem);
        }
        // Reached only through a break; getResourceName throws Resources.NotFoundException if id
        // is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
