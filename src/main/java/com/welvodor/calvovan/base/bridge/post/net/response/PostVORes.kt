/*
 * Carries one post's fields from a JSON response, with the post's summary nested as a
 * JaPostSummaryRes.
 */
package com.welvodor.calvovan.base.bridge.post.net.response

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostSummaryRes

/**
 * All properties are nullable with null defaults; most flags are strings, only isLiked is a
 * boolean, and wattCoin comes both as a number and as text.
 */
data class PostVORes(
    var id: String? = null,
    var title: String? = null,
    var postSummary: JaPostSummaryRes? = null,
    var type: String? = null,
    var isPrime: String? = null,
    var isHomeTop: String? = null,
    var isDelete: String? = null,
    var isTop: String? = null,
    var isLiked: Boolean? = null,
    var isSolve: String? = null,
    var wattCoin: Double? = null,
    var wattCoinStr: String? = null
)
