/*
 * Holds an id, name and url as nullable strings defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaIconUrlRes(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null,
)
