/*
 * Pairs an hour string with a nullable list of minute strings.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaHourRes(
    val hour: String? = null,
    val mins: List<String>? = null,
)
