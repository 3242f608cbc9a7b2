/*
 * Request for one second-level class ID, with its filter conditions written under the JSON key
 * selectConds.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

data class JaSerialListReq(
    /**
     * 二级分类ID
     */
    val secondClass: String,
    @SerializedName("selectConds")
    val selectionFilters: List<JaSerialFilterReq>
)
