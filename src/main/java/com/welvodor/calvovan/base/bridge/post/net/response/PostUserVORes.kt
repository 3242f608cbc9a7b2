/*
 * Holds the user fields of a post response as Gson reads them from JSON, with some flags kept as
 * strings and others as booleans.
 */
package com.welvodor.calvovan.base.bridge.post.net.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON stays null; fans is filled from
 * either a fans or a fansSum key.
 */
data class PostUserVORes(
    var userId: String? = null,
    var account: String? = null,
    var userName: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    var isV: String? = null,
    var isFocus: String? = null,
    var isEstoppel: String? = null,
    var state: String? = null,

    @SerializedName("fans", alternate = ["fansSum"])
    var fans: String? = null,
    var focus: Boolean? = null,
    var mutual: Boolean? = null
)
