/*
 * Holds a draft's response fields, all nullable, with summary nested as a JaPostSummaryRes.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class DraftContent(
    val id: String? = null,
    val title: String? = null,
    val templateType: String? = null,
    val summary: JaPostSummaryRes? = null,
    val frontCover: String? = null,
)
