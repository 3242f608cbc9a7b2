/*
 * Describes one search result from the server, with first and second level ids and names, a title,
 * description, prices and an image.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * Gson reads title from either goodName or cateName, and defaultImage from either defaultImage or
 * iconUrl.
 */
data class JaSearchServerSeriesRes(
        val id: String? = null,
        val type: String? = null,
        val firstId: String? = null,
        val firstName: String? = null,
        @SerializedName(value = "goodName", alternate = ["cateName"])
        val title: String? = null,
        val partName: String? = null,
        val description: String? = null,
        val actualPrice: String? = null,
        val discussPrice: Int? = null,
        @SerializedName(value = "defaultImage", alternate = ["iconUrl"])
        val defaultImage: String? = null,
        val secondId: String? = null,
        val secondName: String? = null,
        val intro: String? = null,
)
