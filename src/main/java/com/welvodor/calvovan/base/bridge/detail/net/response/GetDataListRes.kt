/*
 * Gson maps one nested response entry here. Its data key holds a list of item models, while childs
 * is read as plain text.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so JSON keys that are absent stay null.
 */
data class GetDataListRes(
    var id: String? = null,
    @SerializedName(value = "name", alternate = ["title"])
    var name: String? = null,
    var data: List<GetDataListItemRes>? = null,
    var childs: String? = null,
    var description: String? = null,
    var parentId: String? = null,
    var status: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
    var attributeName: String? = null,
    var typeHierarchy: String? = null
)
