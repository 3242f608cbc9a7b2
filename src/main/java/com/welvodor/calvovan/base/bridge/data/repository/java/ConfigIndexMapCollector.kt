/*
 * Turns each config index network response into a ServeHomeData and passes it to the wrapped
 * downstream collector, so it serves as the mapping stage of a hand-built flow chain. A failed
 * response is logged and thrown as an exception, and nothing reaches the downstream. A successful
 * response with null data is treated as an empty list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.serve.ConfigIndexData
import com.welvodor.calvovan.base.bridge.module.serve.ConfigIndexExtraData
import com.welvodor.calvovan.base.bridge.module.serve.ServeHomeData
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigIndexMapCollector constructor(
    private val downstream: FlowCollector<ServeHomeData>
) : FlowCollector<NetworkResponse<List<ConfigIndexData>>> {

    override suspend fun emit(response: NetworkResponse<List<ConfigIndexData>>) {
        // On failure the error carried by the response is thrown if it has one. Otherwise a
        // default API error is built from the code, the server message (or a fallback message) and
        // the serialized response.
        if (!response.isSuccess) {
            // 处理接口异常
            val errMsg = ResponseFormatter.toJson(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errMsg")
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    errMsg,
                )
        }

        // 处理正常数据
        // 处理数据异常：data 为空时反射构建成员变量都为默认值的对象
        @Suppress("UNCHECKED_CAST")
        val data = response.data ?: try {
            (ArrayList::class.java.getDeclaredConstructor()
                .apply { isAccessible = true }
                .newInstance() as List<ConfigIndexData>)
        } catch (e: Exception) {
            // A reflection failure is logged, then replaced by a generic parse exception, so the
            // original cause appears only in the log.
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }

        // extData is converted into ConfigIndexExtraData by a JSON round trip through
        // ResponseFormatter: it is serialized, then parsed as that class.
        val homeData = ServeHomeData(
            data,
            ResponseFormatter.fromJson(
                ResponseFormatter.toJson(response.extData),
                ConfigIndexExtraData::class.java
            )
        )

        downstream.emit(homeData)
    }
}
