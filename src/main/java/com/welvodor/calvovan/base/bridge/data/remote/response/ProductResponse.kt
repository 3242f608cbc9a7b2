/*
 * Holds one product record as immutable values, including an optional list of picture entries
 * described by the nested PictureUrl type.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

/**
 * Text fields default to an empty string and number fields to zero, but iconUrl, labelIds,
 * partsIds and pictureUrl have no default, so every constructor call must pass them, null
 * included.
 */
data class ProductResponse(
    val attributeName: String = "",
    val createTime: String = "",
    val createUser: String = "",
    val firstClass: String = "",
    val iconUrl: List<IconUrlRes>?,
    val id: String = "",
    val identifier: String = "",
    val insideFlag: String = "",
    val isExternally: String = "",
    val labelIds: String?,
    val name: String = "",
    val objectType: String = "",
    val owner: String = "",
    val parentId: String = "",
    val partsIds: String?,
    val pathName: String = "",
    val pictureUrl: List<PictureUrl>?,
    val productDescribe: String = "",
    val productIds: String = "",
    val publicTime: String = "",
    val publicUser: String = "",
    val publicUserName: String = "",
    val releaseTime: String = "",
    val secondClass: String = "",
    val seq: Int = 0,
    val status: String = "",
    val typeHierarchy: Int = 0,
    val updateTime: String = "",
    val updateUser: String = "",
    val version: Int = 0
) {
    /**
     * Every field has a default, so PictureUrl() with no arguments yields empty strings and a uid
     * of 0.
     */
    data class PictureUrl(
        val id: String = "",
        val name: String = "",
        val status: String = "",
        val uid: Long = 0,
        val url: String = ""
    )
}
