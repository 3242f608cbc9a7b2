/*
 * Carries one order item's details; every field defaults to null, and both prices stay strings.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaOrderServerTimeRes(
        val id: String? = null,
        val actualPrice: String? = null,
        val actualTotalPrice: String? = null,
        val content: String? = null,
        val image: String? = null,
        val name: String? = null,
        val num: Int? = null
)
