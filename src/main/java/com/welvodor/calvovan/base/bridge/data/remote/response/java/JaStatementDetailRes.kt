/*
 * Holds a statement's summary and its order item list, all nullable and defaulting to null;
 * actualAmountNum is an Int here.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaStatementDetailRes(
    val actualAmountNum: Int? = null,
    val actualAmountStr: String? = null,
    val avatar: String? = null,
    val nickName: String? = null,
    val orderDateStr: String? = null,
    val orderItemList: List<JaStatementOrderItemRes>? = null,
    val orderNumber: String? = null,
)
