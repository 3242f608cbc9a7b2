/*
 * Pairs an order number with its list of transfer voucher strings; either may be null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

data class JaPublicPayVoucherReq(
    @SerializedName(value = "orderNumber")
    var orderNumber: String?,//订单号
    @SerializedName(value = "transferVoucherList")
    var transferVoucherList: MutableList<String>?//转账凭证
)
