/*
 * Chains onto a flow of combined classification data. On each collect it collects the upstream
 * through a new SerialCombineCollector, so every upstream value gains the serial products for
 * secondaryId and filter. The flow is cold: each collection reruns the upstream and the serial
 * request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 系列组合流
 *
 * 功能：将 [SecondaryClassifyCombineData]，结合筛选参数列表，请求【根据二级分类和筛选参数获取系列产品】，转换为 [SecondaryClassifyCombineData]
 */
class SerialCombineFlow(
    private val upstream: Flow<SecondaryClassifyCombineData>,
    private val secondaryId: String,
    private val repository: JaSelectionRepositoryImpl,
    private val filter: List<ThirdFilter>?
) : Flow<SecondaryClassifyCombineData> {
    override suspend fun collect(collector: FlowCollector<SecondaryClassifyCombineData>) {
        upstream.collect(SerialCombineCollector(collector, secondaryId, repository, filter))
    }
}
