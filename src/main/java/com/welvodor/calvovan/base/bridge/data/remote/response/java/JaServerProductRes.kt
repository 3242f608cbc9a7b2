/*
 * Holds one product record from a server JSON response, filled by Gson. Every field is nullable
 * with a null default, so a key missing from the JSON leaves that field null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * Gson reads title, serialId and serialName from the keys goodName, catId and catName. Every other
 * field uses its own name as the key.
 */
data class JaServerProductRes(
    val id: String? = null,
    val type: String? = null,
    val firstId: String? = null,
    val firstName: String? = null,
    @SerializedName("goodName")
    val title: String? = null,
    val description: String? = null,
    val price: String? = null,
    val actualPrice: String? = null,
    val discussPrice: Int? = null,
    val defaultImage: String? = null,
    val secondId: String? = null,
    val secondName: String? = null,
    @SerializedName("catId")
    val serialId: String? = null,
    @SerializedName("catName")
    val serialName: String? = null,
    val remark: String? = null,
    val stockType: Int? = null,
    val code: String? = null
)
