/*
 * Holds a draft response: an optional period string and an optional list of draft contents.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaPostDraftRes(
    val period: String? = null,
    val data: List<DraftContent>? = null
)
