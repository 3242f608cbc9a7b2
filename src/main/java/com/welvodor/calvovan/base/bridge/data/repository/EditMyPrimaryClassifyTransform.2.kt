package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.MyPrimaryClassifyIdRes
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 编辑我的行业分类
 */
internal class EditMyPrimaryClassifyTransform(
    private val thisTransform: Flow<List<MyPrimaryClassifyIdRes>>,
    private val impl: SelectionRepositoryImpl,
    private val primaryIds: MutableList<String>
) {
    /**
     * Suspends until the upstream flow completes, and every emission reuses the same primaryIds
     * list for its edit request.
     */
    suspend operator fun invoke(
        collector: FlowCollector<List<PrimaryClassify>>
    ) {
        thisTransform.collect(
            EditMyPrimaryClassifyCollector(
                collector, impl, primaryIds
            )
        )
    }

}
