/*
 * Gson maps the top-level response here. childs holds GetDataListRes entries, each with its own
 * item list, while data is plain text.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads name from either a name or a title key, and writes it back as name.
 */
data class GetDataRes(
    var id: String? = null,
    @SerializedName(value = "name", alternate = ["title"])
    var name: String? = null,
    var childs: List<GetDataListRes>? = null,
    var data: String? = null,
    var description: String? = null,
    var parentId: String? = null,
    var status: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
    var attributeName: String? = null,
    var typeHierarchy: String? = null
)
