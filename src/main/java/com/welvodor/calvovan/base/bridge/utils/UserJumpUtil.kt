package com.welvodor.calvovan.base.bridge.utils

import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.ClickUtils
import com.welvodor.calvovan.base.utils.LogUtils
import kotlin.jvm.JvmStatic

/**
 * 页面跳转 用户module
 */
object UserJumpUtil {
    private const val TAG = "UserJumpUtil"

    /**
     * 登录首页（一键登录，不可用时由它转到手机号登录）
     */
    @JvmStatic
    fun jumpLoginHomePage() {
        if (ClickUtils.isFastClick("/module_user/login/umLogin")) {
            return
        }
        LogUtils.info(TAG, "jumpLoginHomePage")
        ARouter.getInstance().build("/module_user/login/umLogin").navigation()
    }

    /**
     * 登录成功：回到首页，带上登录凭证；路由的结果交给 [callback]
     */
    @JvmStatic
    fun jumpLoginSuccessActivity(loginToken: String?, callback: NavigationCallback) {
        LogUtils.info(TAG, "jumpLoginSuccessActivity")
        ARouter.getInstance().build("/module_main/main")
            .withString("loginToken", loginToken)
            .navigation(null, callback)
    }

    /**
     * 退出登录：回到首页的第一个tab
     */
    @JvmStatic
    fun jumpLogoutSuccessActivity() {
        LogUtils.info(TAG, "jumpLogoutSuccessActivity")
        MainJumpUtil.jumpMainTabActivity(0)
    }

    /**
     * 隐私政策H5
     */
    @JvmStatic
    fun jumpPrivacyH5() {
        CommonJumpUtil.jumpWebViewActivity("", BaseConstant.Config.URL_H5 + "h5/system/docs/privacy")
    }
}
