/*
 * Describes one failure option; num is its only numeric field, and the price stays a nullable
 * string.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaFailureTimeRes(
    val id: String? = null,
    val actualPrice: String? = null,
    val content: String? = null,
    val image: String? = null,
    val name: String? = null,
    val num: Int? = null
)
