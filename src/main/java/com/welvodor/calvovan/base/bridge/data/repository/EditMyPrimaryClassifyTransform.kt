/*
 * Chains a lookup onto edit results: each value from the source flow is replaced by everything
 * getMyPrimaryClassify emits for the given ids. The class forwards a flow of id responses into
 * EditMyPrimaryClassifyCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform
import com.welvodor.calvovan.base.bridge.data.remote.response.MyPrimaryClassifyIdRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * 编辑我的主分类后，根据主分类Id获取主分类列表
 */
internal fun SelectionRepositoryImpl.editMyPrimaryClassifyTransform(src: Flow<String>, primaryIds: List<String>): Flow<List<PrimaryClassify>> {
    return src.transform {
        // The emitted String itself is ignored, and every source emission starts a fresh lookup,
        // so two emissions would yield two lists downstream.
        emitAll(getMyPrimaryClassify(primaryIds))
    }
}

/**
 * 编辑我的行业分类
 */
internal class EditMyPrimaryClassifyTransform(
    private val thisTransform: Flow<List<MyPrimaryClassifyIdRes>>,
    private val impl: SelectionRepositoryImpl,
    private val primaryIds: MutableList<String>
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<PrimaryClassify>>
    ) {
        // Suspends until thisTransform completes. Each list it emits goes to a collector that
        // wraps the downstream collector, the repository and the id list.
        thisTransform.collect(
            EditMyPrimaryClassifyCollector(
                collector, impl, primaryIds
            )
        )
    }

}
