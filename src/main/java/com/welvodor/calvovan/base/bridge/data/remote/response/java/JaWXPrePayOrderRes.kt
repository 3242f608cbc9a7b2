/*
 * Holds prepay order fields as nullable strings, each defaulting to null when its key is absent.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * When reading, Gson accepts either the camelCase name or its lowercase alternate for four fields,
 * but it writes only the camelCase name; packageVal is also read from the key package.
 */
data class JaWXPrePayOrderRes(

    val appid: String? = null,

    @SerializedName(value = "partnerId", alternate = ["partnerid"])
    val partnerId: String? = null,

    @SerializedName(value = "prepayId", alternate = ["prepayid"])
    val prepayId: String? = null,

    @SerializedName(value = "packageVal", alternate = ["package"])
    val packageVal: String? = null,

    @SerializedName(value = "nonceStr", alternate = ["noncestr"])
    val nonceStr: String? = null,
    val timestamp: String? = null,
    val sign: String? = null

)
