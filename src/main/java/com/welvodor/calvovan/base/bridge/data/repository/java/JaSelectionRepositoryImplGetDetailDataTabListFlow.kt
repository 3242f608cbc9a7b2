/*
 * Builds a cold flow that, on each collection, checks connectivity, requests the detail tab list
 * for a resource from the api and emits that list once. Failures are thrown into the flow rather
 * than emitted, so collectors see them as exceptions: NoNetException when offline, or the
 * response's error for an unsuccessful reply.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataTabEntity
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaSelectionRepositoryImpl.getDetailDataTabListFlow(
    resourceId: String
): Flow<List<DetailDataTabEntity>> {
    val dataFlow: Flow<List<DetailDataTabEntity>> = flow {

        // This check runs before any request, so no call is made while offline.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val networkResponse : NetworkResponse<List<DetailDataTabEntity>>
            = api.getDetailDataTabList(
        resourceId)


        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${networkResponse.extData}")
        if (networkResponse.isSuccess) {
            // Without data, an empty list is emitted
            @Suppress("UNCHECKED_CAST")
            val emitData: List<DetailDataTabEntity>
                = networkResponse.data ?: try {
                        emptyList<DetailDataTabEntity>()
                    }catch (e: Exception){
                        LogUtils.logException(e)
                        throw Exception("数据解析异常")
                    }
            emit(emitData)

        } else {
            val formatResponseInfo = ResponseFormatter.format(networkResponse)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $formatResponseInfo")
            // Prefers the error carried by the response. Otherwise it builds a default api error
            // from the code, the response message or a fallback text, and the formatted response.
            throw  networkResponse.error ?: NetworkResponse.ApiErrorException.newDefault(networkResponse.code, networkResponse.errMsg ?: "网络异常，请稍后重试", formatResponseInfo)
        }
    }
    return dataFlow
}
