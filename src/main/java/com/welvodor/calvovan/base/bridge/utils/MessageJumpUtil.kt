/*
 * Opens the message list and its sub-lists for system messages, replies, new fans, mentions and
 * likes, each through its own ARouter path. Each method returns early when ClickUtils.isFastClick
 * is true for its path. Only the top-level list checks the login state.
 */
package com.welvodor.calvovan.base.bridge.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.utils.ClickUtils

/**
 * 路由跳转相关
 */
object MessageJumpUtil {

    /**
     * 跳转至消息列表页面
     */
    fun jumpMessageListActivity() {
        if (ClickUtils.isFastClick("/module_message/list"))
            return
        // A logged-out user is sent to UserJumpUtil.jumpLoginHomePage() instead of the message
        // list.
        if (!LoginHelper.isLogin()) {
            UserJumpUtil.jumpLoginHomePage()
            return
        }
        ARouter.getInstance().build("/module_message/list")
            .navigation()
    }

    /**
     * 跳转至消息列表-系统消息页面
     */
    fun jumpMessageSystemListActivity() {
        // This and the remaining sub-list methods skip the login check and pass no extras, so the
        // target screens get only their route.
        if (ClickUtils.isFastClick("/module_message/list/system"))
            return
        ARouter.getInstance().build("/module_message/list/system")
            .navigation()
    }

    /**
     * 跳转至消息列表-互动评论页面
     */
    fun jumpMessageReplyListActivity() {
        if (ClickUtils.isFastClick("/module_message/list/reply"))
            return
        ARouter.getInstance().build("/module_message/list/reply")
            .navigation()
    }

    /**
     * 跳转至消息列表-新增粉丝列表页面
     */
    fun jumpMessageNewFansListActivity() {
        if (ClickUtils.isFastClick("/module_message/list/newFans"))
            return
        ARouter.getInstance().build("/module_message/list/newFans")
            .navigation()
    }

    /**
     * 跳转至消息列表-提到我的页面
     */
    fun jumpMessageMentionListActivity() {
        if (ClickUtils.isFastClick("/module_message/list/mention"))
            return
        ARouter.getInstance().build("/module_message/list/mention")
            .navigation()
    }

    /**
     * 跳转至消息列表-赞列表页面
     */
    fun jumpMessageZangListActivity() {
        if (ClickUtils.isFastClick("/module_message/list/zang"))
            return
        ARouter.getInstance().build("/module_message/list/zang")
            .navigation()
    }

}
