/*
 * Invoking it with a downstream collector collects the DataBean flow through
 * EditMyPrimaryClassifyDefaultCollector, so each bean becomes an edit call whose results go
 * downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 编辑我的行业分类
 */
internal class EditMyPrimaryClassifyDefaultTransform(
    private val thisTransform: Flow<SelectionRepositoryImpl.DataBean>,
    private val impl: SelectionRepositoryImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<PrimaryClassify>>
    ) {
        // Suspends until thisTransform completes, and each bean it emits starts a separate edit
        // flow.
        thisTransform.collect(
            EditMyPrimaryClassifyDefaultCollector(
                collector, impl
            )
        )
    }

}
