/*
 * Describes one piece of report content, with labels, icons, file size and dimensions as nullable
 * fields.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

data class JaReportContentRes(
    val id: String? = null,
    val url: String? = null,
    val content: String? = null,
    val title: String? = null,
    @SerializedName(
        value = "description",
        alternate = ["desc"]
    )
    val description: String? = null,
    val isCommend: String? = null,
    val labels: List<JaLabelRes>? = null,
    val iconUrl: List<JaIconUrlRes>? = null,
    val fileSize: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
    val name: String? = null,
)
