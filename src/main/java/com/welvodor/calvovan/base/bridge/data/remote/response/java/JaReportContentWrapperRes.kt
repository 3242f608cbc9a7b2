/*
 * Pairs a type string with one report content item, both nullable.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaReportContentWrapperRes(
    val type: String? = null,
    val data: JaReportContentRes? = null,
)
