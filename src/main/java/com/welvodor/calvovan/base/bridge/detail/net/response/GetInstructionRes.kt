/*
 * Top of a three-level instruction tree: each instruction lists its types in childs, and each type
 * lists its files.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

import com.google.gson.annotations.SerializedName
import com.welvodor.calvovan.base.bridge.common.net.response.CommonTagRes

data class GetInstructionRes(
    var labelId: MutableList<CommonTagRes?>? = null,
    @SerializedName(value = "name", alternate = ["title"])
    var name: String? = null,
    var id: String? = null,
    var childs: MutableList<GetInstructionTypeRes?>? = null
)
