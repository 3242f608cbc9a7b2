/*
 * Gson model for one message entry, holding its author, type and a nullable mutual flag.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaNewFansMessageRes(
    val id: String? = null,
    val type: String? = null,
    val author: JaAuthorRes? = null,
    val mutual: Boolean? = null
)
