/*
 * Holds a favorite ID and user ID plus nested entries, each a resource ID with an integer type.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaFavoriteContentAddReq(
    val favId: String,
    val userId: String,
    val list: List<FavoriteContentReq>
) {
    data class FavoriteContentReq(
        val resourceId: String,
        val type: Int
    )
}
