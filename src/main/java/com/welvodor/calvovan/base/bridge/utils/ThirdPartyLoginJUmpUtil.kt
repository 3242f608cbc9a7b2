/*
 * Opens the third-party-login bind-phone and verify-code screens through ARouter, passing the
 * WeChat openid and unionid as string extras. Each jump first calls ClickUtils.isFastClick with
 * the route path as its key and returns without navigating when that reports true.
 */
package com.welvodor.calvovan.base.bridge.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.utils.ClickUtils
import com.welvodor.calvovan.base.utils.LogUtils
import kotlin.jvm.JvmStatic

object ThirdPartyLoginJUmpUtil {
    private const val TAG = "ThirdPartyLoginJUmpUtil"

    /**
     * 跳转到微信登录的绑定手机号页面
     */
    @JvmStatic
    fun jumpWXBindPhoneActivity(openid : String, unionid : String) {
        if (ClickUtils.isFastClick("/module_third_party_login/bindPhone")) {
            return
        }
        LogUtils.info(TAG,"jumpAllModelsActivity")
        // The extra keys wxOpenId and wxUnionId are what the bindPhone route receives, so renaming
        // one here alone changes what that screen gets.
        ARouter.getInstance().build("/module_third_party_login/bindPhone").withString("wxOpenId", openid).withString("wxUnionId", unionid).navigation()
    }

    /**
     * 跳转到微信登录的手机验证码页面
     */
    fun jumpWXVerifyCodeActivity(phone : String, openid : String, unionid : String) {
        if (ClickUtils.isFastClick("/module_third_party_login/verifyCode")) {
            return
        }
        LogUtils.info(TAG,"jumpWXVerifyCodeActivity")
        ARouter.getInstance().build("/module_third_party_login/verifyCode").withString("phoneNumber", phone).withString("wxOpenId", openid).withString("wxUnionId",unionid).navigation()
    }
}
