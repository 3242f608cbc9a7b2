/*
 * Pairs a tag id and customer id with the page number and size that IPageReq requires.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaReviewCustomerListReq(
    val tagId: String,
    val customerId:String,
    override val pageNum: Int,
    override val pageSize: Int
):IPageReq
