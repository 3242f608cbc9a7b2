/*
 * Fetches the review details for an order number and merges them into one ReviewDetailGroup.
 * getEngineerReviewDetailFlow checks connectivity, calls javaApi, throws on a failed result and
 * emits the raw list once. getEngineerReviewDetail maps that list and sends each item, by its
 * type, to the customer or the engineer mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewDetailRes
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewDetailGroup
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal fun JaServerReviewRepositoryImpl.getEngineerReviewDetailFlow(orderNumber: String): Flow<List<JaReviewDetailRes>> = flow {
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }

    val result = javaApi.getReviewCustomerDetail(orderNumber)
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${result.extData}")
    if (!result.isSuccess) {
        val errInfo = ResponseFormatter.formatResponse(result)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $errInfo")
        // The result's own error wins. Otherwise a default ApiErrorException is built from the
        // code, the message (or a fixed fallback text) and the formatted response.
        throw result.error ?: NetworkResponse.ApiErrorException.newDefault(
            result.code,
            result.errMsg ?: "网络异常，请稍后重试",
            errInfo
        )
    }
    // Fall back to a reflectively created default instance when the response carries no data
    val data = result.data ?: try {
        val constructor = java.util.ArrayList::class.java.getDeclaredConstructor()
        constructor.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        constructor.newInstance() as List<JaReviewDetailRes>
    } catch (e: Exception) {
        // Any failure in the reflective construction is logged, then replaced by a generic
        // exception that drops the original cause.
        LogUtils.logThrowable(e)
        throw Exception("数据解析异常")
    }
    emit(data)
}

internal fun JaServerReviewRepositoryImpl.getEngineerReviewDetail(orderNumber: String): Flow<ReviewDetailGroup> {
    return this.getEngineerReviewDetailFlow(orderNumber).map { list ->
        var group = ReviewDetailGroup()
        list.forEach {
            // Type "0" fills customerReview and any other value fills engineerReview. If several
            // items share a slot, the last one wins, and an empty list yields the default group.
            group = if (it.type == "0") {
                group.copy(customerReview = jaCustomerReviewDetailRemote2ModuleMapper.map(it))
            } else {
                group.copy(engineerReview = jaEngineerReviewDetailRemote2ModuleMapper.map(it))
            }
        }
        group
    }
}
