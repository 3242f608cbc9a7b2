/*
 * Request body with user and post ids and a business type that defaults to "1".
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaUpdateReadAmountReq(
    val userId: String,
    val postId: String,
    val businessType: String = "1", //业务类型
)
