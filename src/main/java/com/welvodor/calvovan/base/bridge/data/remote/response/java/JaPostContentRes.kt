/*
 * Models one post's content, with nested labels, icon URLs, summary and circle data; every field
 * may be null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoPostCircle

/**
 * Gson fills description from the JSON key "description" or from "desc"; isCommend is kept as a
 * String, and fileSize, width and height may be null.
 */
data class JaPostContentRes(
    val id: String? = null,
    val url: String? = null,
    val content: String? = null,
    @SerializedName(value = "description", alternate = ["desc"])
    val description: String? = null,
    val isCommend: String? = null,
    val labels: List<JaLabelRes>? = null,
    val iconUrl: List<JaIconUrlRes>? = null,
    val title: String? = null,
    val summary: JaPostSummaryRes? = null,
    val circle: DtoPostCircle? = null,
    val circleName: String? = null,
    val topicName: String? = null,
    val fileSize: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
    val name: String? = null
)
