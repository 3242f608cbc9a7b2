/*
 * Holds a day's date text and its list of hour entries, all nullable.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaDayRes(
    val dateContent: String? = null, val day: String? = null, val hours: List<JaHourRes>? = null
)
