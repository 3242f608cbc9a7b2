/*
 * Groups three optional lists of JaMyPkRes, one per listing, into one response.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaAllPkRes(
    val viewHisList: List<JaMyPkRes>? = null,
    val pkDetailList: List<JaMyPkRes>? = null,
    val recList: List<JaMyPkRes>? = null,
)
