/*
 * Describes one item of a remote JSON response that Gson maps into this class; every field is
 * nullable and defaults to null, so absent keys stay null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * Alternate names let one model read several payload shapes: serialId comes from parentId,
 * threeClass or threeClassId, title from name, and productDescribe from description; if two
 * spellings both appear, Gson keeps the last one read.
 */
data class JaMyPkRes(
    val id: String? = null,
    val pkId: String? = null,
    @SerializedName(
        value = "firstClassId",
        alternate = ["firstClass"]
    )
    val firstClassId: String? = null,
    val firstClassName: String? = null,
    @SerializedName(
        value = "secondClassId",
        alternate = ["secondClass"]
    )
    val secondClassId: String? = null,
    //三级分类ID
    @SerializedName(value = "parentId", alternate = ["threeClass","threeClassId"])
    val serialId: String? = null,
    val resourceId: String? = null,
    val userId: String? = null,
    @SerializedName(
        value = "title",
        alternate = ["name"]
    ) val title: String? = null,
    @SerializedName(
        value = "productDescribe",
        alternate = ["description"]
    ) val productDescribe: String? = null,
    val iconUrl: List<JaIconUrlRes>? = null,
    val params: List<JaProductParamsRes>? = null,
    val pkClassId: String? = null,
    val pkClassName: String? = null,
    val checkFlag: Boolean? = null
)
