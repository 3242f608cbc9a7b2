package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaWXPrePayOrderRes
import com.welvodor.calvovan.base.bridge.module.recharge.WXPrePayOrder

/**
 * 预支付id转换：微信支付
 */
class JaWXOrderRemote2LocalMapper :
    Mapper<JaWXPrePayOrderRes, WXPrePayOrder> {

    override fun map(input: JaWXPrePayOrderRes): WXPrePayOrder {
        // Every null field becomes an empty string except `package`, which falls back to
        // "Sign=WXPay", so the result never holds null.
        return WXPrePayOrder(
            partnerId = input.partnerId.orEmpty(),
            prepayId = input.prepayId.orEmpty(),
            `package` = input.packageVal ?: "Sign=WXPay",
            nonceStr = input.nonceStr.orEmpty(),
            timestamp = input.timestamp ?: "",
            sign = input.sign.orEmpty()
        )
    }
}
