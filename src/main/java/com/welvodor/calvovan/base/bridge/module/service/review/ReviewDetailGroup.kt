/*
 * Pairs engineer and customer reviews; either side defaults to null when absent.
 */
package com.welvodor.calvovan.base.bridge.module.service.review

data class ReviewDetailGroup(
    val engineerReview: EngineerReviewDetail? = null,
    val customerReview: CustomerReviewDetail? = null
)
