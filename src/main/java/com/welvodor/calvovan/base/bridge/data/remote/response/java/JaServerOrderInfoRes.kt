/*
 * Holds the order-level details of a server reply, and each value is nullable, so callers must
 * handle absent data.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * The times are kept as raw strings and totalActualPrice is a string too. list holds
 * JaOrderTimeRes entries, and when it is absent it stays null rather than empty.
 */
data class JaServerOrderInfoRes(
    val createTime: String? = null,
    val distributeTime: String? = null,
    val acceptTime: String? = null,
    val orderNumber: String? = null,
    val contractNumber: String? = null,
    val contractUrl: String? = null,
    val totalActualPrice: String? = null,
    val list: List<JaOrderTimeRes>? = null,
    val reportId: String?= null,
    val reportDownloadUrl: String?= null,
    val reportUrl: String? = null
)
