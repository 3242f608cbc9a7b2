package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Pairs a name with a time string, both defaulting to null.
 */
data class JaOrderTimeRes(
        val name: String? = null,
        val time: String? = null
)
