/*
 * Holds one product entry read from JSON with Gson, whose SerializedName alternates let
 * firstClass, name and description be filled from other key spellings. Every field is nullable,
 * and getIconUrlString reduces the icon list to one URL.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

import com.google.gson.annotations.SerializedName
import com.welvodor.calvovan.base.bridge.common.net.response.CommonIconUrlRes
import com.welvodor.calvovan.base.bridge.common.net.response.CommonTagRes
import com.welvodor.calvovan.base.utils.ListUtils

data class GetProductItemRes(
    val id: String?,
    val parentId: String?,
    @SerializedName("firstClass", alternate = ["firstClassId"])
    val firstClass: String?,
    val secondClass: String?,
    val resourceId: String?,
    @SerializedName("name", alternate = ["title"])
    val name: String?,
    val mark: String?,
    @SerializedName("description", alternate = ["describe", "productDescribe"])
    val description: String?,
    val iconUrl: List<CommonIconUrlRes?>?,
    var labels: MutableList<CommonTagRes>? = null,
    var enableCart: String? = null,//\u80fd\u5426\u52a0\u5165\u8d2d\u7269\u8f66
    var hasPk: String? = null, // \u662f\u5426\u6709 PK
    var productId: String? = null,
    var pkClassId: String? = null // \u83b7\u53d6PK\u7684classId
) {
    fun getIconUrlString(): String? {
        // An empty list, as ListUtils.isListEmpty judges it, yields an empty string. Otherwise the
        // result is the first element's url, or null if that element is null.
        return if (ListUtils.isListEmpty(iconUrl)) "" else iconUrl?.get(0)?.url
    }
}
