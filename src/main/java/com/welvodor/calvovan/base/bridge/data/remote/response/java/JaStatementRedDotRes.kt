/*
 * Holds a nullable pending count and show value, both defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaStatementRedDotRes(
    val pendNum: Int? = null,
    val show: Int? = null
)
