/*
 * Routes the question detail, post detail, circle post search, instruction material and report
 * screens through ARouter. Each method first calls ClickUtils.isFastClick keyed by its route path
 * and returns when that reports true, then drops calls whose id or entity is missing. Every post
 * detail method shares "/module_post_detail/detail" as both route and guard key and differs only
 * in the extra it adds: an item position, a jump-to-comment or jump-to-answer flag, a share id, or
 * a target comment id with its source type. The shorter overloads delegate to the fuller ones with
 * default values.
 */
package com.welvodor.calvovan.base.bridge.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.ReportRequestEntity;
import com.welvodor.calvovan.base.utils.ClickUtils;
import com.welvodor.calvovan.base.utils.LogUtils;

/**
 * 页面跳转 问题详情
 */
public class DetailJumpUtil {
    private static final String TAG = "DetailJumpUtil";

    /**
     * 进入详情
     *
     * @param id 问题id
     */
    public static void jumpDetailActivity(String id) {
        LogUtils.log(TAG, "jumpDetailActivity id:" + id);
        if (ClickUtils.isFastClick("/module_detail/detail")) return;
        // A null or empty question id returns after the fast-click guard without navigating.
        if (TextUtils.isEmpty(id)) return;
        ARouter.getInstance().build("/module_detail/detail")
                .withString("id", id)
                .navigation();
    }

    /**
     * 帖子详情页
     *
     * @param postId 帖子id
     */
    public static void jumpPostDetailActivity(String postId) {
        // Delegates to the boolean overload with false, so no item position or comment id extra is
        // put.
        jumpPostDetailActivity(postId, false);
    }

    /**
     * 帖子详情页
     *
     * @param postId   帖子id
     * @param position 当前选中的item位置
     */
    public static void jumpPostDetailActivity(String postId, int position) {
        // The int overload sends the position under "keyJumpItemPosition". Overload resolution
        // picks this method for an int second argument, the boolean overload for a boolean and the
        // two-string overload for a String.
        LogUtils.log(TAG, "jumpPostDetailActivity id:" + postId + ",position:" + position);
        if (ClickUtils.isFastClick("/module_post_detail/detail")) return;
        if (TextUtils.isEmpty(postId)) return;
        ARouter.getInstance().build("/module_post_detail/detail")
                .withString("postId", postId)
                .withInt("keyJumpItemPosition", position)
                .navigation();
    }

    /**
     * 帖子详情页，携带是否需要跳转到回复
     *
     * @param postId        帖子id
     * @param isJumpComment 是否需要跳转到回复
     */
    public static void jumpPostDetailActivity(String postId, boolean isJumpComment) {
        LogUtils.log(TAG, "jumpPostDetailActivity id:" + postId + ",isJumpComment:" + isJumpComment);
        if (ClickUtils.isFastClick("/module_post_detail/detail")) return;
        if (TextUtils.isEmpty(postId)) return;
        ARouter.getInstance().build("/module_post_detail/detail")
                .withString("postId", postId)
                .withBoolean("isJumpComment", isJumpComment)
                .navigation();
    }

    /**
     * 帖子详情页
     *
     * @param postId       帖子id
     * @param isJumpAnswer 是否需要跳转到回答
     */
    public static void jumpPostDetailActivityToAnswer(String postId, boolean isJumpAnswer) {
        // A (String, boolean) overload already exists, so this variant needs its own name; its
        // flag goes under "isJumpAnswer".
        LogUtils.log(TAG, "jumpPostDetailActivity id:" + postId + ",isJumpAnswer:" + isJumpAnswer);
        if (ClickUtils.isFastClick("/module_post_detail/detail")) return;
        if (TextUtils.isEmpty(postId)) return;
        ARouter.getInstance().build("/module_post_detail/detail")
                .withString("postId", postId)
                .withBoolean("isJumpAnswer", isJumpAnswer)
                .navigation();
    }

    /**
     * 帖子详情页 从h5页面跳转过来
     *
     * @param shareId 帖子分享id
     */
    public static void jumpPostDetailActivityFromH5(String shareId) {
        LogUtils.log(TAG, "jumpPostDetailActivity from h5 shareId:" + shareId);
        if (ClickUtils.isFastClick("/module_post_detail/detail")) return;
        if (TextUtils.isEmpty(shareId)) return;
        // Checks shareId rather than postId and puts isShare true with shareId and no postId
        // extra.
        ARouter.getInstance().build("/module_post_detail/detail")
                .withBoolean("isShare", true)
                .withString("shareId", shareId)
                .navigation();
    }

    /**
     * 帖子详情页，携带对应的回复id
     *
     * @param postId      帖子id
     * @param jumpCommentId 对应的回复id
     */
    public static void jumpPostDetailActivity(String postId, String jumpCommentId) {
        // Supplies an empty string as the comment source type.
        jumpPostDetailActivity(postId, jumpCommentId, "");
    }

    /**
     * 帖子详情页，携带对应的回复id
     *
     * @param postId            帖子id
     * @param jumpCommentId     对应的回复id
     * @param jumpCommentFromType 回复来源类型
     */
    public static void jumpPostDetailActivity(String postId, String jumpCommentId, String jumpCommentFromType) {
        LogUtils.log(TAG, "jumpPostDetailActivity id:" + postId + ",isJumpComment:");
        if (ClickUtils.isFastClick("/module_post_detail/detail")) return;
        if (TextUtils.isEmpty(postId)) return;
        // jumpCommentId and jumpCommentFromType are not checked, so null or empty values are
        // forwarded as they are.
        ARouter.getInstance().build("/module_post_detail/detail")
                .withString("postId", postId)
                .withString("jumpCommentId", jumpCommentId)
                .withString("jumpCommentFromType", jumpCommentFromType)
                .navigation();
    }

    /**
     * 搜索圈子中的帖子页
     *
     * @param circleId 圈子id
     */
    public static void jumpCircleSearchPostActivity(String circleId) {
        LogUtils.log(TAG, "jumpCircleSearchPostActivity circleId:" + circleId);
        if (ClickUtils.isFastClick("/module_community/circleSearchPost")) return;
        if (TextUtils.isEmpty(circleId)) return;
        // Writes circleIsManager false explicitly, the same as calling the two-argument overload
        // with false.
        ARouter.getInstance().build("/module_community/circleSearchPost")
                .withString("circleId", circleId)
                .withBoolean("circleIsManager", false)
                .navigation();
    }

    /**
     * 搜索圈子中的帖子页
     *
     * @param circleId      圈子id
     * @param circleIsManager 当前圈子角色 是否是管理员
     */
    public static void jumpCircleSearchPostActivity(String circleId, boolean circleIsManager) {
        LogUtils.log(TAG, "jumpCircleSearchPostActivity circleId:" + circleId + " isManager"+circleIsManager);
        if (ClickUtils.isFastClick("/module_community/circleSearchPost")) return;
        if (TextUtils.isEmpty(circleId)) return;
        ARouter.getInstance().build("/module_community/circleSearchPost")
                .withString("circleId", circleId)
                .withBoolean("circleIsManager", circleIsManager)
                .navigation();
    }

    /**
     * 操作指引表示资料列表
     *
     * @param detailTitleEntity 当前问题的基本操作、基本参数、基本资料的列表
     * @param position          当前点击的位置
     */
    public static void jumpDetailInsParDatActivity(DetailTitleEntity detailTitleEntity, int position) {
        // Here the fast-click check comes before the log call; a null entity returns right after
        // the guard.
        if (ClickUtils.isFastClick("/module_detail/detailInsParDat")) return;
        LogUtils.log(TAG, "jumpDetailInsParDatActivity");
        if (null == detailTitleEntity) return;
        // Returns when instructions, parameters and data all report isShow false, so the screen
        // opens only if at least one is shown. Example: instructions hidden, parameters shown and
        // data hidden passes.
        if (!detailTitleEntity.getWordInstructions().isShow()
                && !detailTitleEntity.getWordParameter().isShow()
                && !detailTitleEntity.getWordData().isShow()
        ) {
            return;
        }
        // The position is written into the caller's entity before it is put into the route, so the
        // caller's object is changed and the value travels with the parcelable.
        detailTitleEntity.setDetailClickPosition(position);//当前点击的位置
        ARouter.getInstance().build("/module_detail/detailInsParDat")
                .withParcelable("detailTitleEntity", detailTitleEntity)
                .navigation();
    }

    /**
     * 举报页面
     */
    public static void jumpReportActivity(ReportRequestEntity reportRequestEntity, String reportType) {
        LogUtils.log(TAG, "jumpReportActivity");
        if (ClickUtils.isFastClick("/module_post_base/report")) return;
        // Only the entity is null-checked; reportType is forwarded even if it is null or empty.
        if (null == reportRequestEntity) return;
        ARouter.getInstance().build("/module_post_base/report")
                .withParcelable("reportRequestEntity", reportRequestEntity)
                .withString("reportType", reportType)
                .navigation();
    }
}
