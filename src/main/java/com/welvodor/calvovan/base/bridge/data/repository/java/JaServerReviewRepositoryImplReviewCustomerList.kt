/*
 * Loads one page of customer reviews and turns it into a PageInfo wrapped in ApiResult.Success.
 * getReviewCustomerListFlow checks connectivity, calls javaApi with the request, throws on a
 * failed result or a failed fallback construction, and emits the page once. getReviewCustomerList
 * maps each entry through the customer-review mapper and passes the original request to
 * JaPageInfoMapper alongside the response.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaRoleReviewDetailRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.review.EngineerReviewDetail
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal fun JaServerReviewRepositoryImpl.getReviewCustomerListFlow(req: JaReviewCustomerListReq): Flow<JaPageRes<JaRoleReviewDetailRes>> = flow {
    // The check runs inside the flow body, so NoNetException is thrown only when the flow is
    // collected, not when this function is called.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }

    val result = javaApi.getReviewCustomerList(req)
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${result.extData}")
    if (!result.isSuccess) {
        val errInfo = ResponseFormatter.formatResponse(result)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $errInfo")
        throw result.error ?: NetworkResponse.ApiErrorException.newDefault(
            result.code,
            result.errMsg ?: "网络异常，请稍后重试",
            errInfo
        )
    }
    // Fall back to a reflectively created default instance when the response carries no data
    val data = result.data ?: try {
        // This needs a no-argument constructor on JaPageRes. Without one, getDeclaredConstructor
        // throws NoSuchMethodException, which the catch turns into the generic parse-error
        // exception.
        val constructor = JaPageRes::class.java.getDeclaredConstructor()
        constructor.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        constructor.newInstance() as JaPageRes<JaRoleReviewDetailRes>
    } catch (e: Exception) {
        LogUtils.logThrowable(e)
        throw Exception("数据解析异常")
    }
    emit(data)
}

internal fun JaServerReviewRepositoryImpl.getReviewCustomerList(req: JaReviewCustomerListReq): Flow<ApiResult.Success<PageInfo<EngineerReviewDetail>>> {
    // Upstream exceptions are not caught here and reach the collector, so only successful pages
    // become ApiResult.Success.
    return this.getReviewCustomerListFlow(req).map { res ->
        JaPageInfoMapper.convertPageInfo(req, res) { jaReviewCustomerDetailRemote2ModuleMapper.map(it) }
    }.map {
        ApiResult.Success(it)
    }
}
