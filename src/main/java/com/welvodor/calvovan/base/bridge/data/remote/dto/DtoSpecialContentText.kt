/*
 * Special text item parsed by Gson, which reads status from either a "status" or a "state" key. A
 * null status or any value other than "1" leaves isInvalid false.
 */
package com.welvodor.calvovan.base.bridge.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DtoSpecialContentText(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    @SerializedName(value = "status", alternate = ["state"])
    val status: String? = null
) {

    /**
     * 状态为 "1" 时内容视为失效.
     */
    val isInvalid: Boolean get() = status == "1"
}
