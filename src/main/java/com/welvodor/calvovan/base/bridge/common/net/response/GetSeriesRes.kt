/*
 * Read-only pair of id and series strings, both defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

data class GetSeriesRes(

    val id: String? = null,

    val series: String? = null
)
