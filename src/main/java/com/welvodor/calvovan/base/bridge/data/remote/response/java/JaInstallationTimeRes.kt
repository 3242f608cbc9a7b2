/*
 * All properties are nullable and default to null; prices stay strings, and num is the only Int.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaInstallationTimeRes(
    val id: String? = null,
    val actualPrice: String? = null,
    val actualTotalPrice: String? = null,
    val content: String? = null,
    val image: String? = null,
    val name: String? = null,
    val num: Int? = null,
)
