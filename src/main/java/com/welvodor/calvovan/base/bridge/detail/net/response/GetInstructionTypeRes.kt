/*
 * Middle level of the instruction tree, holding GetInstructionFileRes entries in childs; name also
 * accepts a title key.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

import com.google.gson.annotations.SerializedName

data class GetInstructionTypeRes(
    var id: String? = null,
    @SerializedName(value = "name", alternate = ["title"])
    var name: String? = null,
    var seq: String? = null,
    var childs: MutableList<GetInstructionFileRes?>? = null
)
