/*
 * Request pairing an objCode with an Int isFav; values go unchecked.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaSolutionFavoriteReq(
    val objCode: String,
    val isFav: Int,
)
