package com.welvodor.calvovan.base.bridge.module.recharge

/**
 * The field `package` needs backticks because package is a Kotlin keyword.
 */
data class WXPrePayOrder(
    val partnerId: String, // 服务商号
    val prepayId: String, // 预支付号
    val `package`: String, // 扩展字段
    val nonceStr: String, // 随机字符串
    val timestamp: String,// 时间戳
    val sign: String // 签名值
)
