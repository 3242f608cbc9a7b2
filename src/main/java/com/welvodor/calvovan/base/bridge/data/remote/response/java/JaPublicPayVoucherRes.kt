/*
 * Gson fills message and timeStr from the JSON keys named in SerializedName; both are nullable
 * with no defaults.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

data class JaPublicPayVoucherRes(
    @SerializedName("message") var message: String?,
    @SerializedName("timeStr") var timeStr: String?
)
