/*
 * Immutable data class with four fields, generated equality and copy.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaFavoriteUpdateReq(
    val userId: String,
    val id: String,
    val name: String,
    val isDefault: Boolean
)
