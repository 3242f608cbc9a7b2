/*
 * Opens the recharge page through ARouter only after a feature switch, a repeated-tap guard and a
 * login check pass; otherwise it logs or sends the user to the login page.
 */
package com.welvodor.calvovan.base.bridge.utils

import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.ClickUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.alibaba.android.arouter.launcher.ARouter

object RechargeJumpUtil {

    /**
     * 跳转充值页面
     */
    fun jumpRechargeActivity() {
        // When the switch is off, the method only logs and returns, so neither the tap guard nor
        // the login state is consulted.
        if (!BaseConstant.Switch.ENABLE_RECHARGE) {
            LogUtils.log(LogTag.BusinessModule.RECHARGE, "勋章充值模块已关闭，禁止跳转充值页面")
            return
        }

        // The tap guard is keyed by the same route string that is navigated to below.
        if (ClickUtils.isFastClick("/module_recharge/home")) return

        if (LoginHelper.isLogin()) {
            ARouter.getInstance().build("/module_recharge/home").navigation()
        } else {
            UserJumpUtil.jumpLoginHomePage()
        }
    }

}
