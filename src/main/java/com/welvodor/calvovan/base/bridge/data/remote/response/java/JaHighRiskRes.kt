/*
 * Describes one service item, with its id, name, description and price all held as nullable
 * strings.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * Gson reads name from "name" or "goodName", and desc from "content" or "description".
 */
data class JaHighRiskRes(
    val id: String? = null,
    @SerializedName(value = "name", alternate = ["goodName"])
    val name: String? = null,
    @SerializedName(value = "content", alternate = ["description"])
    val desc: String? = null,
    val actualPrice: String? = null,
)
