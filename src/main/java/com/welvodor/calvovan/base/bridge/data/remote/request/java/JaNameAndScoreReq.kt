/*
 * Holds a name and a score as strings; both stay null unless set.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaNameAndScoreReq(
    val name: String? = null,
    val score: String? = null,
)
