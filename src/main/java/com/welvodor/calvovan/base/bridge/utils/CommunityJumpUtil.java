/*
 * Routes the community, user home page, post publish, short video and score screens through
 * ARouter paths, with each public method building one navigation request from its arguments.
 * Almost every method first calls ClickUtils.isFastClick with its route path as the key and
 * returns quietly when that reports true, so methods that share a path also share that guard.
 * Methods that take an id then drop null or empty ids. The publish, score, expect-circle and
 * own-home-page routes check LoginHelper and send a logged-out user to UserJumpUtil's login page
 * instead. The home page and short video overloads funnel into shared helpers that fill in default
 * extras.
 */
package com.welvodor.calvovan.base.bridge.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity;
import com.welvodor.calvovan.base.bridge.module.post.PostCircle;
import com.welvodor.calvovan.base.bridge.module.post.PostQuote;
import com.welvodor.calvovan.base.bridge.module.post.PostTopic;
import com.welvodor.calvovan.base.utils.ClickUtils;
import com.welvodor.calvovan.base.utils.LogUtils;

import org.jetbrains.annotations.Nullable;

/**
 * 页面跳转 社区模块
 */
public class CommunityJumpUtil {
    private static final String TAG = "CommunityJumpUtil";

    /**
     * 圈子主页
     *
     * @param circleId 圈子id
     */
    public static void jumpCircleHomeActivity(String circleId) {
        LogUtils.log(TAG, "jumpCircleHomeActivity circleId:" + circleId);
        // The fast-click check runs before the empty-id check, so a call with an empty circleId
        // still goes through isFastClick before it is dropped.
        if (ClickUtils.isFastClick("/module_community/circleHome")) return;
        // TextUtils.isEmpty is true for both null and "", so neither value reaches the circle home
        // route.
        if (TextUtils.isEmpty(circleId)) return;
        ARouter.getInstance().build("/module_community/circleHome")
                .withString("circleId", circleId).navigation();
    }

    /**
     * 圈子主页
     *
     * @param circleId           圈子id
     * @param allCirclePosition  从allCircle页面点击跳转过来 的item位置
     */
    public static void jumpCircleHomeActivity(String circleId, int allCirclePosition) {
        LogUtils.log(TAG, "jumpCircleHomeActivity circleId:" + circleId);
        if (ClickUtils.isFastClick("/module_community/circleHome")) return;
        if (TextUtils.isEmpty(circleId)) return;
        // Same route and guard key as the one-argument overload; this one also puts
        // allCirclePosition, the index of the tapped item on the all-circle list.
        ARouter.getInstance().build("/module_community/circleHome")
                .withString("circleId", circleId)
                .withInt("allCirclePosition", allCirclePosition)
                .navigation();
    }

    /**
     * 圈子介绍
     *
     * @param circleId 圈子id
     */
    public static void jumpCircleDescActivity(String circleId) {
        LogUtils.log(TAG, "jumpCircleDataActivity circleId:" + circleId);
        if (ClickUtils.isFastClick("/module_community/circleDesc")) return;
        if (TextUtils.isEmpty(circleId)) return;
        // Only circleId is put; unlike the two-argument overload below, no allCirclePosition extra
        // is written.
        ARouter.getInstance().build("/module_community/circleDesc")
                .withString("circleId", circleId).navigation();
    }

    /**
     * 圈子介绍
     *
     * @param circleId           圈子id
     * @param allCirclePosition  从allCircle页面点击跳转过来 的item位置
     */
    public static void jumpCircleDescActivity(String circleId, int allCirclePosition) {
        LogUtils.log(TAG, "jumpCircleDataActivity circleId:" + circleId);
        if (ClickUtils.isFastClick("/module_community/circleDesc")) return;
        if (TextUtils.isEmpty(circleId)) return;
        ARouter.getInstance().build("/module_community/circleDesc")
                .withString("circleId", circleId)
                .withInt("allCirclePosition", allCirclePosition)
                .navigation();
    }

    /**
     * 编辑圈子介绍
     *
     * @param circleId 圈子id
     */
    public static void jumpCircleEditDescActivity(String circleId) {
        LogUtils.log(TAG, "jumpCircleEditDescActivity circleId:" + circleId);
        if (ClickUtils.isFastClick("/module_community/circleEditDesc")) return;
        if (TextUtils.isEmpty(circleId)) return;
        // Opens the description editor only for a non-empty circleId, after its own route-keyed
        // fast-click guard.
        ARouter.getInstance().build("/module_community/circleEditDesc")
                .withString("circleId", circleId).navigation();
    }

    /**
     * 圈管理成员
     *
     * @param circleId 圈子id
     */
    public static void jumpCircleEditMemberActivity(String circleId) {
        LogUtils.log(TAG, "jumpCircleEditMemberActivity circleId:" + circleId);
        if (ClickUtils.isFastClick("/module_community/circleEditMember")) return;
        if (TextUtils.isEmpty(circleId)) return;
        // Member management follows the same guard-then-id pattern, keyed by its own path.
        ARouter.getInstance().build("/module_community/circleEditMember")
                .withString("circleId", circleId).navigation();
    }

    /**
     * 所有圈子列表页
     */
    public static void jumpAllCircleActivity() {
        LogUtils.log(TAG, "jumpAllCircleActivity");
        if (ClickUtils.isFastClick("/module_community/allCircle")) return;
        // No extras are put, so the all-circle list opens without the isSelectCircle flag that the
        // two-argument overload sets.
        ARouter.getInstance().build("/module_community/allCircle").navigation();
    }

    /**
     * 所有圈子列表页，设置是否可以选择圈子
     */
    public static void jumpAllCircleActivity(Activity activity, boolean isSelectCircle) {
        LogUtils.log(TAG, "jumpAllCircleActivity isSelectCircle:" + isSelectCircle);
        if (ClickUtils.isFastClick("/module_community/allCircle")) return;
        // navigation(activity, 2) starts the route for a result with request code 2, so the
        // outcome comes back to the given activity's onActivityResult under that code; it shares
        // the plain overload's fast-click key.
        ARouter.getInstance().build("/module_community/allCircle")
                .withBoolean("isSelectCircle", isSelectCircle).navigation(activity, 2);
    }

    /**
     * 话题主页
     *
     * @param topicId 话题id
     */
    public static void jumpTopicHomeActivity(String topicId) {
        LogUtils.log(TAG, "jumpTopicHomeActivity topicId:" + topicId);
        if (ClickUtils.isFastClick("/module_community/topicHome")) return;
        // Empty or null topicId returns without navigating.
        if (TextUtils.isEmpty(topicId)) return;
        ARouter.getInstance().build("/module_community/topicHome")
                .withString("topicId", topicId)
                .navigation();
    }

    /**
     * 难题悬赏列表页 (登录可见)
     */
    public static void jumpExpectCircleActivity() {
        LogUtils.log(TAG, "jumpExpectCircleActivity");
        if (ClickUtils.isFastClick("/module_community/expectCircle")) return;

        // Login is checked after the fast-click guard, so a logged-out tap still passes through
        // isFastClick and is then sent to the login page instead of the list.
        if (!LoginHelper.INSTANCE.isLogin()) {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
            return;
        }
        ARouter.getInstance().build("/module_community/expectCircle").navigation();
    }

    /**
     * 热门帖子列表页
     */
    public static void jumpHotPostActivity() {
        LogUtils.log(TAG, "jumpHotPostActivity");
        if (ClickUtils.isFastClick("/module_community/hotPost")) return;

        ARouter.getInstance().build("/module_community/hotPost").navigation();
    }

    /**
     * 月度活跃榜页
     */
    public static void jumpMonthOfHotPostActivity() {
        LogUtils.log(TAG, "jumpHotPostActivity");
        // Uses the same route and the same isFastClick key as jumpHotPostActivity; the only
        // difference is the boolean extra true under the key "/module_community/hotPost_month".
        if (ClickUtils.isFastClick("/module_community/hotPost")) return;

        ARouter.getInstance().build("/module_community/hotPost")
                .withBoolean("/module_community/hotPost_month", true)
                .navigation();
    }

    /**
     * 搜索圈子页
     */
    public static void jumpCircleSearchActivity() {
        LogUtils.log(TAG, "jumpAllCircleActivity");
        if (ClickUtils.isFastClick("/module_community/searchCircle")) return;
        // Circle search takes no arguments and puts no extras.
        ARouter.getInstance().build("/module_community/searchCircle").navigation();
    }

    /**
     * 分享的帖子查看的个人主页
     *
     * @param shareId 分享id
     */
    public static void jumpSharedHomePageActivity(String shareId) {
        LogUtils.log(TAG, "jumpSharedHomePageActivity shareId:" + shareId);
        if (ClickUtils.isFastClick("/module_user/homePage/shared")) return;
        // Unlike the id-based routes, shareId is not checked, so a null or empty shareId is still
        // forwarded to the shared home page.
        ARouter.getInstance().build("/module_user/homePage/shared").withString("shareId", shareId).navigation();
    }

    /**
     * 个人主页
     *
     * @param userId 用户userId
     */
    public static void jumpHomePageActivity(String userId) {
        // TextUtils.equals is null-safe and treats two nulls as equal, so with no stored user id
        // and a null userId the call goes to the own-page helper. Example: stored id "42" with
        // userId "42" opens the mine route, and userId "7" opens the other route; the tab position
        // defaults to 0.
        if (TextUtils.equals(LoginHelper.INSTANCE.getUserId(), userId)) {
            jumpMyHomePageActivity(userId, 0);
        } else {
            jumpOtherHomePageActivity(userId, 0);
        }
    }

    /**
     * 个人主页
     *
     * @param userId             用户userId
     * @param personTabPosition 个人主页tab的位置
     */
    public static void jumpHomePageActivity(String userId, int personTabPosition) {
        // Same split as the one-argument overload, with the caller's tab index passed unchanged to
        // whichever helper is picked.
        if (TextUtils.equals(LoginHelper.INSTANCE.getUserId(), userId)) {
            jumpMyHomePageActivity(userId, personTabPosition);
        } else {
            jumpOtherHomePageActivity(userId, personTabPosition);
        }
    }

    /**
     * 个人主页(自己的)
     *
     * @param userId             用户userId
     * @param personTabPosition 个人主页tab的位置
     */
    private static void jumpMyHomePageActivity(String userId, int personTabPosition) {
        LogUtils.log(TAG, "jumpMyHomePageActivity userId:" + userId);
        if (ClickUtils.isFastClick("/module_user/homePage/mine")) return;
        // The own page needs login; when the user is not logged in, the login page opens instead,
        // even though userId matched the stored id.
        if (LoginHelper.INSTANCE.isLogin()) {
            ARouter.getInstance().build("/module_user/homePage/mine")
                    .withString("userId", userId)
                    .withInt("personTabPosition", personTabPosition)
                    .navigation();
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    /**
     * 别人的个人主页
     *
     * @param userId             用户userId
     * @param personTabPosition 个人主页tab的位置
     */
    private static void jumpOtherHomePageActivity(String userId, int personTabPosition) {
        LogUtils.log(TAG, "jumpOtherHomePageActivity userId:" + userId);
        // No login or empty-id check here, so any userId, including null, is forwarded to the
        // other-user page.
        if (ClickUtils.isFastClick("/module_user/homePage/other")) return;
        ARouter.getInstance().build("/module_user/homePage/other")
                .withString("userId", userId)
                .withInt("personTabPosition", personTabPosition)
                .navigation();

    }

    /**
     * 发布页
     */
    public static void jumpPostPublishActivity() {
        if (ClickUtils.isFastClick("/module_post_publish/publish")) return;
        // Publishing needs login; a logged-out user gets the login page and no publish route.
        if (LoginHelper.INSTANCE.isLogin()) {
            ARouter.getInstance().build("/module_post_publish/publish").navigation();
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    /**
     * 发布页携带圈子
     */
    public static void jumpPostPublishActivity(PostCircle circle) {
        if (ClickUtils.isFastClick("/module_post_publish/publish")) return;
        if (LoginHelper.INSTANCE.isLogin()) {
            // The circle is put under "key_post_circle"; the topic and quote overloads use
            // "key_post_topic" and "key_quote_post". All four publish overloads share the same
            // fast-click key and login check.
            ARouter.getInstance().build("/module_post_publish/publish")
                    .withParcelable("key_post_circle", circle)
                    .navigation();
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    /**
     * 发布页携带话题
     */
    public static void jumpPostPublishActivity(PostTopic topic) {
        if (ClickUtils.isFastClick("/module_post_publish/publish")) return;
        if (LoginHelper.INSTANCE.isLogin()) {
            ARouter.getInstance().build("/module_post_publish/publish")
                    .withParcelable("key_post_topic", topic)
                    .navigation();
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    /**
     * 发布页携带引用
     */
    public static void jumpPostPublishActivity(PostQuote quote) {
        if (ClickUtils.isFastClick("/module_post_publish/publish")) return;
        if (LoginHelper.INSTANCE.isLogin()) {
            ARouter.getInstance().build("/module_post_publish/publish")
                    .withParcelable("key_quote_post", quote)
                    .navigation();
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    /**
     * 从首页进入小视频
     *
     * @param topId 问题id
     */
    public static void jumpTikTokActivityFromHome(String topId) {
        // Fixes sourceType at 1, leaves resourceId, topCommentId and msgType empty and passes a
        // null feedbackEntity; only topId varies.
        jumpTikTokActivity(1, "", topId, "", "", null);
    }

    /**
     * 从消息进入小视频
     *
     * @param sourceType     数据源
     * @param topId          问题id
     * @param topCommentId   answerId或者commentId
     * @param msgType        回复类型
     */
    public static void jumpTikTokActivityFromMessage(int sourceType, String topId, String topCommentId, String msgType) {
        // The caller supplies sourceType; resourceId is empty and feedbackEntity is null.
        jumpTikTokActivity(sourceType, "", topId, topCommentId, msgType, null);
    }

    /**
     * 进入分享小视频页
     *
     * @param shareId      分享id
     */
    public static void jumpTikTokSharedActivity(String shareId) {
        LogUtils.log(TAG, "jumpTikTokSharedActivity");
        if (ClickUtils.isFastClick("/external_tiktok/list/shared"))
            return;

        // Uses a separate shared route with sourceType fixed at 3 and shareId unchecked; it does
        // not go through jumpTikTokActivity, so its fast-click key differs from the list route's.
        ARouter.getInstance().build("/external_tiktok/list/shared")
                .withInt("sourceType", 3)
                .withString("shareId", shareId)
                .navigation();
    }

    /**
     * 指引返回问题后进入带有参数的tiktok
     *
     * @param resourceId    来自于哪个资料id
     * @param topId         问题id
     */
    public static void jumpTikTokActivityFromInstruction(String resourceId, String topId, FeedbackEntity feedbackEntity) {
        // Passes sourceType 4 together with resourceId and feedbackEntity, leaving topCommentId
        // and msgType empty.
        jumpTikTokActivity(4, resourceId, topId, "", "", feedbackEntity);
    }

    /**
     * 进入小视频
     *
     * @param sourceType     数据源
     * @param resourceId     资料id
     * @param topId          问题id
     * @param topCommentId   评论id
     * @param msgType        回复类型
     * @param feedbackEntity 反馈bean
     */
    public static void jumpTikTokActivity(int sourceType, String resourceId, String topId, String topCommentId, String msgType, @Nullable FeedbackEntity feedbackEntity) {
        LogUtils.log(TAG, "jumpTikTokActivity");
        if (ClickUtils.isFastClick("/external_tiktok/list")) return;
        // All six extras are always put into the bundle, including empty strings and a possibly
        // null feedbackEntity through withParcelable.
        ARouter.getInstance().build("/external_tiktok/list")
                .withInt("sourceType", sourceType)
                .withString("resourceId", resourceId)
                .withString("topId", topId)
                .withString("topCommentId", topCommentId)
                .withString("msgType", msgType)
                .withParcelable("feedbackEntity", feedbackEntity)
                .navigation();
    }

    /**
     * 从消息进入小视频2
     *
     * @param topId          问题id
     * @param topCommentId   answerId或者commentId
     * @param msgType        回复类型
     */
    public static void jumpTikTok2ActivityFromMessage(String topId, String topCommentId, String msgType) {
        // Message entry into the second list fixes sourceType at 3 and forwards topId,
        // topCommentId and msgType unchanged.
        jumpTikTok2Activity(3, topId, topCommentId, msgType);
    }

    /**
     * 进入小视频2
     *
     * @param sourceType     数据源
     * @param topId          问题id
     */
    public static void jumpTikTok2Activity(int sourceType, String topId) {
        // This public two-argument entry fills topCommentId and msgType with empty strings before
        // calling the private four-argument helper.
        jumpTikTok2Activity(sourceType, topId, "", "");
    }

    /**
     * 进入分享小视频2页
     *
     * @param shareId      分享id
     */
    public static void jumpTikTok2SharedActivity(String shareId) {
        LogUtils.log(TAG, "jumpTikTok2SharedActivity");
        if (ClickUtils.isFastClick("/external_tiktok/list2/shared"))
            return;

        // The shared variant of the second list has its own route and guard key, with sourceType
        // fixed at 3 and shareId unchecked.
        ARouter.getInstance().build("/external_tiktok/list2/shared")
                .withInt("sourceType", 3)
                .withString("shareId", shareId)
                .navigation();
    }

    /**
     * 进入小视频2
     *
     * @param sourceType     数据源
     * @param topId          问题id
     * @param topCommentId   answerId或者commentId
     * @param msgType        回复类型
     */
    private static void jumpTikTok2Activity(int sourceType, String topId, String topCommentId, String msgType) {
        LogUtils.log(TAG, "jumpTikTok2Activity");
        if (ClickUtils.isFastClick("/external_tiktok/list2")) return;
        // Unlike jumpTikTokActivity, this route gets no resourceId or feedbackEntity extra.
        ARouter.getInstance().build("/external_tiktok/list2")
                .withInt("sourceType", sourceType)
                .withString("topId", topId)
                .withString("topCommentId", topCommentId)
                .withString("msgType", msgType)
                .navigation();
    }

    /**
     * 积分
     */
    public static void jumpUserScoreActivity() {
        LogUtils.log(TAG, "jumpUserScoreActivity");
        if (ClickUtils.isFastClick("/module_user_score/userScore")) return;
        // Of the score routes here, only this one checks login; income detail, convert order,
        // level and task routes below open without it.
        if (LoginHelper.INSTANCE.isLogin()) {
            ARouter.getInstance().build("/module_user_score/userScore").navigation();
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    /**
     * 首页的社区tab
     */
    public static void jumpCircleOfMainActivity() {
        LogUtils.log(TAG, "jumpCircleOfMainActivity");
        // Delegates to MainJumpUtil with tab index 3; this method has no fast-click check of its
        // own, so only the main route's guard applies.
        MainJumpUtil.jumpMainTabActivity(3);
    }

    /**
     * 收益明细
     */
    public static void jumpIncomeDetailActivity() {
        LogUtils.log(TAG, "jumpIncomeDetailActivity");
        if (ClickUtils.isFastClick("/module_user_score/incomeDetail")) return;
        // Income detail has no extras and no login check.
        ARouter.getInstance().build("/module_user_score/incomeDetail").navigation();
    }

    /**
     * 兑换订单
     */
    public static void jumpConvertOrderActivity() {
        LogUtils.log(TAG, "jumpIncomeDetailActivity");
        if (ClickUtils.isFastClick("/module_user_score/convertOrder")) return;
        // Convert order is guarded by its own path key and opens without extras.
        ARouter.getInstance().build("/module_user_score/convertOrder").navigation();
    }

    /**
     * 等级介绍
     */
    public static void jumpUserLevelActivity() {
        LogUtils.log(TAG, "jumpUserLevelActivity");
        if (ClickUtils.isFastClick("/module_user_score/userLevel")) return;
        // User level opens with no extras after the guard.
        ARouter.getInstance().build("/module_user_score/userLevel").navigation();
    }

    /**
     * 任务列表
     */
    public static void jumpAllUserTaskActivity() {
        LogUtils.log(TAG, "jumpAllUserTaskActivity");
        if (ClickUtils.isFastClick("/module_user_score/allUserTask")) return;
        // The task list follows the same guard-then-navigate pattern.
        ARouter.getInstance().build("/module_user_score/allUserTask").navigation();
    }

    /**
     * 所有话题列表
     */
    public static void jumpAllPostTopicActivity() {
        if (ClickUtils.isFastClick("/module_post_base/topic_list")) return;
        // Opens the topic list on the post-base route with no extras and no log call.
        ARouter.getInstance().build("/module_post_base/topic_list").navigation();
    }
}
