/*
 * Lets a collector of PageInfo<ServeOrder> receive raw JaPageRes pages. JaPageInfoMapper converts
 * each page with the original request and a repository-backed mapper, then passes the result on.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaEngineerOrderRequest
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.serve.EngineerOrderData
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrder
import kotlinx.coroutines.flow.FlowCollector

/**
 * 工程师订单分页映射 collector。
 */
internal class EngineerOrderListMapCollector(
    private val collector: FlowCollector<PageInfo<ServeOrder>>,
    private val request: JaEngineerOrderRequest,
    private val repository: JaServeHomeRepositoryImpl
) : FlowCollector<JaPageRes<EngineerOrderData>> {
    override suspend fun emit(value: JaPageRes<EngineerOrderData>) {
        // A new EngineerOrderToServeOrder is built for each emitted page, and the request is
        // handed to the converter with that page.
        collector.emit(
            JaPageInfoMapper.convertPageInfo(
                request,
                value,
                EngineerOrderToServeOrder(repository)
            )
        )
    }
}
