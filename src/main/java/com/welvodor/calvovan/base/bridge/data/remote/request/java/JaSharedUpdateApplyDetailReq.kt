/*
 * Request carrying one private applyId; equality and hashing compare only it.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaSharedUpdateApplyDetailReq(
    private val applyId: String
)
