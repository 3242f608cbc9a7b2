/*
 * Wraps the WeChat open SDK for login: one shared instance lazily creates and registers the IWXAPI
 * on first use. login then checks that WeChat is installed, sends a SendAuth request with
 * user-info scope, and stores a caller-supplied string until the auth result arrives. Callers read
 * that string with getPendingCallback and reset it with clearPendingCallback.
 */
package com.welvodor.calvovan.external.third.login.utils

import android.content.Context
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.toast.ToastHelper

class WXLoginManager {
    
    /**
     * Set only after a request is sent; a second login overwrites a value that was never consumed.
     */
    private var pendingCallback: String? = null
    
    var api: IWXAPI? = null
        private set
    
    companion object {
        val INSTANCE: WXLoginManager by lazy { WXLoginManager() }
    }
    
    fun getApi(context: Context): IWXAPI {
        // Reuses the cached api; a new one is created only when none exists or registerApi is
        // called directly.
        return api ?: registerApi(context)
    }
    
    fun registerApi(context: Context): IWXAPI {
        val appId = "YOUR_WECHAT_APP_ID"
        LogUtils.d(LogTag.Pay.WX_PAY, "register: APP_ID $appId")
        
        // The application context is passed because the api is cached in a shared instance that
        // outlives the calling screen.
        val iwxapi = WXAPIFactory.createWXAPI(context.applicationContext, appId, true)
        api = iwxapi
        iwxapi.registerApp(appId)
        return iwxapi
    }
    
    fun login(context: Context, callback: String?) {
        // Returning here leaves any earlier pendingCallback unchanged.
        if (!isWXAppInstalled(context)) {
            ToastHelper.showPlainFormattedText("尚未安装微信，请先安装微信")
            return
        }
        
        val iwxapi = getApi(context)
        
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "palm_house_wechat_sdk"
        iwxapi.sendReq(req)
        
        // Kept until the auth result comes back
        pendingCallback = callback
    }
    
    fun getPendingCallback(): String? = pendingCallback
    
    /**
     * Goes through getApi, so checking installation also registers the API if that has not
     * happened yet.
     */
    fun isWXAppInstalled(context: Context): Boolean {
        return getApi(context).isWXAppInstalled
    }
    
    fun clearPendingCallback() {
        pendingCallback = null
    }
}
