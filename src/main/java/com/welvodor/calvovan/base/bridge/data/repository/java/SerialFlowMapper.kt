/*
 * Presents a flow of raw serial lists as a flow of Serial lists. It holds the secondary id and
 * filter so that every mapped item records the values it was fetched with.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSerialRes
import com.welvodor.calvovan.base.bridge.module.selection.Serial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对系列产品 [Flow] 做映射并注入二级品类、筛选条件信息（注入在 [collect] 时完成）。
 */
internal class SerialFlowMapper(
    private val source: Flow<List<JaSerialRes>>,
    private val repository: JaSelectionRepositoryImpl,
    private val secondaryId: String,
    private val filter: List<ThirdFilter>?,
) : Flow<List<Serial>> {
    /**
     * A fresh collector is made for each collection and carries the stored secondaryId and filter.
     * The source is collected again every time, with mapping done per emission.
     */
    override suspend fun collect(collector: FlowCollector<List<Serial>>) {
        val mapperCollector = SerialFlowMapperCollector(collector, repository, secondaryId, filter)
        source.collect(mapperCollector)
    }
}
