/*
 * Holds one record as nullable fields, mostly strings, plus three lists of nested URL entries,
 * with no logic beyond what a Kotlin data class generates.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

/**
 * Every property, lists included, is nullable, so callers must handle null for any field.
 */
data class SerialResponse(
    val classDescribe: String?,
    val commendSort: String?,
    val createTime: String?,
    val createUser: String?,
    val detailsUrl: List<DetailsUrl>?,
    val iconUrl: List<IconUrlRes>?,
    val id: String?,
    val identifier: String?,
    val isCommend: String?,
    val labelId: String?,
    val name: String?,
    val objectType: String?,
    val owner: String?,
    val parentId: String?,
    val pathName: String?,
    val pictureUrl: List<PictureUrlRes>?,
    val publicTime: String?,
    val seq: String?,
    val status: String?,
    val typeHierarchy: String?,
    val updateTime: String?,
    val updateUser: String?,
    val value: String?,
    val version: String?
) {
    /**
     * An id, name and url entry, each of which may be null.
     */
    data class DetailsUrl(
        val id: String?,
        val name: String?,
        val url: String?
    )
}
