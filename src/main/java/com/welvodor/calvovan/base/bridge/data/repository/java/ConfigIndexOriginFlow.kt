/*
 * Starting flow of the config index chain. On each collect it checks connectivity, calls the
 * config index API once for the stored city code, logs the extData and emits the unprocessed
 * response to the collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.module.serve.ConfigIndexData
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 初始 flow，
 * emit： NetworkResponse<List<ConfigIndexData>>
 */
internal class ConfigIndexOriginFlow constructor(
    private val repository: JaServeHomeRepositoryImpl,
    private val cityCode: String
) : Flow<NetworkResponse<List<ConfigIndexData>>> {
    override suspend fun collect(collector: FlowCollector<NetworkResponse<List<ConfigIndexData>>>) {
        // With no connection it throws NoNetException before making any request, so the collector
        // receives nothing.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        // 第一个参数使用默认值
        val response = repository.api.getConfigIndex(cityCode = cityCode)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        collector.emit(response)
    }
}
