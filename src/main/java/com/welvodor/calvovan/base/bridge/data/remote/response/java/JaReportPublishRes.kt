/*
 * Pairs a nullable id with a nullable file URL, and both default to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaReportPublishRes(
    val id: String? = null,
    val fileUrl: String? = null
)
