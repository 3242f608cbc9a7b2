/*
 * Holds one file entry of an instruction response as Gson maps it; every field is nullable and
 * defaults to null, so keys missing from the JSON stay null.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

import com.google.gson.annotations.SerializedName
import com.welvodor.calvovan.base.bridge.common.net.response.CommonTagRes

/**
 * Gson fills name from the JSON key name, or from title when the payload uses that key instead.
 */
data class GetInstructionFileRes(
    var fileName: String? = null,
    var labelId: MutableList<CommonTagRes?>? = null,
    @SerializedName(value = "name", alternate = ["title"])
    var name: String? = null,
    var typeId: String? = null,
    var fileUrl: String? = null,
    var id: String? = null,
    var parentId: String? = null,
    var status: String? = null,
    var fileId: String? = null,
    var fileSuffix: String? = null,
    var fileVersion: String? = null,
)
