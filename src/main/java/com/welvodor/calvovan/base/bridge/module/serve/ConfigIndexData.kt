/*
 * Maps a JSON configuration tree into Kotlin objects for Gson, where each node can nest child
 * nodes of the same type and carry an optional Params block with contact text, a link, an icon and
 * a list of ads.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a node without a given key maps to null there. Recursion through
 * childs has no depth limit beyond the input itself.
 */
data class ConfigIndexData(
    @SerializedName("childs")
    val childs: List<ConfigIndexData>?,
    @SerializedName("configValue")
    val configValue: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isShow")
    val isShow: Int?,
    @SerializedName("pageId")
    val pageId: Int?,
    @SerializedName("pageName")
    val pageName: String?,
    @SerializedName("parentId")
    val parentId: Int?,
    @SerializedName("seq")
    val seq: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("params")
    val params : Params?
){
    data class Params(
        val tel: String?,
        val telTip: String?,
        val ads : List<Ads>?,
        val url:String?,
        val icon_url:String?
    )
    /**
     * id is a String here, unlike the Int id of ConfigIndexData.
     */
    data class Ads(
        val id: String?,
        val title: String?
    )
}
