/*
 * Carries an order number, user id, text content, name-and-score entries and tag ids; every field
 * is nullable and defaults to null, so any subset may be set.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaReviewCustomerReq(
    val orderNum: String? = null,
    val userId: String? = null,
    val content: String? = null,
    val nameAndScore: List<JaNameAndScoreReq>? = null,
    val tagIds: List<String>? = null
)
