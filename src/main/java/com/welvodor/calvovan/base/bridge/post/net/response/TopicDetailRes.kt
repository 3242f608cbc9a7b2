/*
 * Holds a topic's detail, filled by Gson from a JSON response.
 */
package com.welvodor.calvovan.base.bridge.post.net.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads desc from either a "desc" or a "description" key. Any field whose key is absent stays
 * null.
 */
data class TopicDetailRes(
    // 话题 ID
    var id: String? = null,

    // 话题名称
    var name: String? = null,

    // 话题描述
    @SerializedName(value = "desc", alternate = ["description"])
    var desc: String? = null,

    // 总浏览量
    var lookCount: Long? = null
)
