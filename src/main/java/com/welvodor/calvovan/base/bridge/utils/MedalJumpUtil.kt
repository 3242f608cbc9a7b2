/*
 * Routes to the medal wall, medal detail and shared medal detail screens through ARouter. Every
 * method first reads BaseConstant.Switch.ENABLE_MEDAL; when it is false, the method logs under the
 * MEDAL tag and returns before any click or login check. After that comes the fast-click check
 * keyed by the route path. The login check differs by method and depends on whose medals are
 * shown.
 */
package com.welvodor.calvovan.base.bridge.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.medal.Medal
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.ClickUtils
import com.welvodor.calvovan.base.utils.LogUtils

/**
 * 路由跳转相关
 */
object MedalJumpUtil {

    /**
     * 跳转至我的勋章墙页面
     */
    fun jumpMyMedalWallActivity(userId: String) {
        // With the medal switch off, nothing is opened at all, not even the login page.
        if (!BaseConstant.Switch.ENABLE_MEDAL) {
            LogUtils.i(LogTag.BusinessModule.MEDAL, "勋章充值模块已关闭，禁止跳转勋章墙页面")
            return
        }
        if (ClickUtils.isFastClick("/module_user_medal/medalWall")) {
            return
        }
        // Viewing your own wall needs a login; otherwise the user goes to the login home page.
        if (LoginHelper.isLogin()) {
            ARouter.getInstance().build("/module_user_medal/medalWall")
                .withString("userId", userId)
                .navigation()
        } else {
            UserJumpUtil.jumpLoginHomePage()
        }
    }

    /**
     * 跳转至他人勋章墙页面
     */
    fun jumpOtherMedalWallActivity(userId: String) {
        if (!BaseConstant.Switch.ENABLE_MEDAL) {
            LogUtils.i(LogTag.BusinessModule.MEDAL, "勋章充值模块已关闭，禁止跳转勋章墙页面")
            return
        }
        // Same route and fast-click key as the own-wall method, but no login check, so another
        // user's wall opens even for a logged-out user.
        if (ClickUtils.isFastClick("/module_user_medal/medalWall")) {
            return
        }
        ARouter.getInstance().build("/module_user_medal/medalWall")
            .withString("userId", userId)
            .navigation()
    }

    /**
     * 跳转至勋章详情页面
     */
    fun jumpMedalDetailActivity(userId: String, medal: Medal) {
        if (!BaseConstant.Switch.ENABLE_MEDAL) {
            LogUtils.i(LogTag.BusinessModule.MEDAL, "勋章充值模块已关闭，禁止跳转勋章详情页面")
            return
        }
        if (ClickUtils.isFastClick("/module_user_medal/medalDetail")) {
            return
        }

        val loginHelper = LoginHelper
        // The login page is shown only when the userId belongs to the current user and nobody is
        // logged in; another user's medal opens regardless of login state.
        if (loginHelper.isSelf(userId) && !loginHelper.isLogin()) {
            UserJumpUtil.jumpLoginHomePage()
        } else {
            ARouter.getInstance().build("/module_user_medal/medalDetail")
                .withString("userId", userId)
                .withParcelable("medal", medal)
                .navigation()
        }
    }

    /**
     * @param shareId 勋章详情分享id
     */
    fun jumpMedalDetailSharedActivity(shareId: String?) {
        if (!BaseConstant.Switch.ENABLE_MEDAL) {
            LogUtils.i(LogTag.BusinessModule.MEDAL, "勋章充值模块已关闭，禁止跳转勋章分享详情页面")
            return
        }
        if (ClickUtils.isFastClick("/module_user_medal/medalDetail/shared")) {
            return
        }
        // shareId is forwarded as given under "shareId", with no check for null or empty.
        ARouter.getInstance().build("/module_user_medal/medalDetail/shared")
            .withString("shareId", shareId)
            .navigation()
    }
}
