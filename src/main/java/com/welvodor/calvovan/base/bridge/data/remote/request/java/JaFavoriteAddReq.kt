/*
 * Pairs a user ID with a name for adding a favorite.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaFavoriteAddReq(
    val userId: String,
    val name: String
)
