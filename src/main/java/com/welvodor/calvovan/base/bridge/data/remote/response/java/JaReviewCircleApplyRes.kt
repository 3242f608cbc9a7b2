/*
 * Pairs a non-null result code with its content text.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaReviewCircleApplyRes(
    val result: String,
    val content: String,
) {
    /**
     * True for any result except exactly "0".
     */
    fun needShowTips(): Boolean {
        return result != "0"
    }
}
