/*
 * Validates each NetworkResponse of IntroduceDetail and pairs its body with its extData as an
 * IntroduceHomeData for the downstream collector. A failed response throws instead of emitting,
 * which ends the upstream collect with that exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceDetail
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceExtData
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceHomeData
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 介绍：数据类型转换 NetworkResponse<IntroduceDetail> -> IntroduceHomeData
 */
internal class GetIntroduceDetailMapCollector(
    private val downstream: FlowCollector<IntroduceHomeData>
) : FlowCollector<NetworkResponse<IntroduceDetail>> {

    override suspend fun emit(value: NetworkResponse<IntroduceDetail>) {
        if (!value.isSuccess) {
            val respStr = ResponseFormatter.toJson(value)
            LogUtils.log(LogTag.HTTP.FLOW,"http fail response : $respStr")
            // The response's own error wins; if it is absent, an ApiErrorException is built from
            // code, errMsg or a fixed fallback, and the response JSON.
            throw value.error ?: NetworkResponse.ApiErrorException.newDefault(value.code,
                value.errMsg ?: "网络异常，请稍后重试", respStr
            )
        }

        // Null data becomes an empty IntroduceDetail made through its no-argument constructor;
        // reflection failures are logged and replaced by a generic Exception.
        val detail = value.data ?: try {
            val constructor = IntroduceDetail::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
        // Round-trips extData through JSON to turn it into an IntroduceExtData, whatever type it
        // holds in the response.
        val extData = ResponseFormatter.fromJson(ResponseFormatter.toJson(value.extData), IntroduceExtData::class.java)
        val data = IntroduceHomeData(detail, extData)
        downstream.emit(data)
    }
}
