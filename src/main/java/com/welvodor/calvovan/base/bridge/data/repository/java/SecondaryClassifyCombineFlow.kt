/*
 * Wraps an upstream flow of secondary classification lists. Each collect call runs the upstream
 * with a new SecondaryClassifyCombineCollector, which turns every list into combined data with
 * filters. Nothing runs before collect, and every collection repeats the upstream and network
 * work.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 二级分类组合流
 *
 * 核心功能：将"二级分类列表"和"对应二级分类的筛选项请求结果"组合在一起发射。
 */

class SecondaryClassifyCombineFlow(
    private val upstream: Flow<List<SecondaryClassify>>,
    private val secondaryId: String,
    private val repository: JaSelectionRepositoryImpl
) : Flow<SecondaryClassifyCombineData> {

    override suspend fun collect(collector: FlowCollector<SecondaryClassifyCombineData>) {
        upstream.collect(SecondaryClassifyCombineCollector(collector, secondaryId, repository))
    }
}
