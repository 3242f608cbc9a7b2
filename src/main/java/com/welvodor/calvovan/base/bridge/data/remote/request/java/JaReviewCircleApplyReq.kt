/*
 * Sends a status string for the item with the given id.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaReviewCircleApplyReq(
    val id:String,
    val status: String,
)
