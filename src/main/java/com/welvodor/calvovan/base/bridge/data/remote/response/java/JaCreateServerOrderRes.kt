/*
 * Carries a nullable order number, time text, message and JaOtherServerRes list, each defaulting
 * to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaCreateServerOrderRes(
    val orderNumber: String? = null,
    val timeStr: String? = null,
    val message: String? = null,
    val serverList: List<JaOtherServerRes>? = null,
)
