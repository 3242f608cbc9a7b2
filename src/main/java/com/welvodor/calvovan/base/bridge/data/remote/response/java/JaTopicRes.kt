/*
 * Value holder whose four fields are all nullable and default to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaTopicRes(
    val id: kotlin.String? = null,
    val name: kotlin.String? = null,
    val lookCount: kotlin.Long? = null,
    val status: kotlin.String? = null,
)
