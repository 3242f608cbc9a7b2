/*
 * Holds day, hour, minute and date text as nullable strings, all null by default.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

data class JaExpectTimeRes(
    val day: String? = null,
    val hour: String? = null,
    val min: String? = null,
    val dateContent: String? = null
)
