/*
 * Sends WeChat payment requests through the WeChat open SDK, using a prepay order whose fields are
 * copied into a PayReq. One lazily created shared instance caches a single IWXAPI handle. getWxApi
 * creates and registers the handle on first use, and both the install check and the payment
 * request go through it, so the app is registered before any request is sent. If WeChat is
 * missing, sendPayRequest shows a toast and returns without sending.
 */
package com.welvodor.calvovan.external.pay.wxpay

import android.content.Context
import app.toast.ToastHelper
import com.welvodor.calvovan.base.bridge.module.recharge.WXPrePayOrder
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayManager {
    companion object {
        private const val APP_ID = "YOUR_WX_APP_ID"

        val INSTANCE by lazy {
            WXPayManager()
        }
    }

    /**
     * Null until registerWxApi runs; calling registerWxApi again replaces the cached handle with a
     * new one.
     */
    private var wxApi: IWXAPI? = null

    fun getWxApi(context: Context): IWXAPI {
        return wxApi ?: this.registerWxApi(context)
    }

    fun registerWxApi(context: Context): IWXAPI {
        LogUtils.log(LogTag.Pay.WX_PAY, "register: APP_ID $APP_ID")
        // Passes the application context, so the cached handle does not hold on to the caller's
        // context.
        wxApi = WXAPIFactory.createWXAPI(context.applicationContext, APP_ID, true)

        wxApi!!.registerApp(APP_ID)

        return wxApi!!
    }

    fun sendPayRequest(context: Context, order: WXPrePayOrder) {
        if (!isWxInstalled(context)) {
            ToastHelper.showPlainFormattedText("尚未安装微信，请先安装微信")
            return
        }

        val iwxapi = getWxApi(context)
        val payReq = PayReq()
        // The app id always comes from the constant, never from the order, so it must match the id
        // the prepay order was created for.
        payReq.appId = APP_ID
        payReq.partnerId = order.partnerId
        payReq.prepayId = order.prepayId
        // The field is wrapped in backticks because package is a Kotlin keyword.
        payReq.packageValue = order.`package`
        payReq.nonceStr = order.nonceStr
        payReq.timeStamp = order.timestamp
        payReq.sign = order.sign
        LogUtils.log(LogTag.Pay.WX_PAY, "payReq: ${ResponseFormatter.format(payReq)}")

        iwxapi.sendReq(payReq)
    }

    fun isWxInstalled(context: Context): Boolean {
        return getWxApi(context).isWXAppInstalled
    }
}
