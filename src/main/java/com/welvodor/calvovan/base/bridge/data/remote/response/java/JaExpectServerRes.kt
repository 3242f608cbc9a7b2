/*
 * Describes one service option by id, name, content and two price strings, all nullable and
 * defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaExpectServerRes(
    val id: String? = null,
    val name: String? = null,
    val content: String? = null,
    val actualPrice: String? = null,
    val actualPriceNum: String? = null
)
