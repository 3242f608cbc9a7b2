/*
 * Holds one Gson-parsed product series, whose products arrive under the JSON key childs and are
 * stored in productList.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

data class JaSerialRes(
    @SerializedName("childs")
    val productList: List<JaProductRes>? = null,
 val isCommend: String? = null,
 val labels: List<JaLabelRes>? = null,
 val description: String? = null,
 val iconUrl: List<JaIconUrlRes>? = null,
 val id: String? = null,
 val name: String? = null,
    val total: Int = 0
)
