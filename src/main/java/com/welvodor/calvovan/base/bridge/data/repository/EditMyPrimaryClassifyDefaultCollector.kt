/*
 * Turns each received DataBean into an edit call by copying the id of every default entry into a
 * new list and forwarding the repository's _editMyPrimaryClassify flow for the bean's myPrimaryId
 * to the wrapped collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 编辑我的行业分类
 * @param impl SelectionRepositoryImpl
 */
internal class EditMyPrimaryClassifyDefaultCollector<T>(
    private val collector: FlowCollector<List<PrimaryClassify>>,
    private val impl: SelectionRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is checked at runtime, so any value that is not a DataBean throws
        // ClassCastException here.
        val data: SelectionRepositoryImpl.DataBean =
            value as SelectionRepositoryImpl.DataBean
        val myPrimaryId = data.myPrimaryId
        val primaryIds: MutableList<String> = ArrayList()
        // Ids keep the order of defaultList, and an empty defaultList sends an empty id list.
        for (l in data.defaultList) {
            primaryIds.add(l.id)
        }
        collector.emitAll(impl._editMyPrimaryClassify(myPrimaryId, primaryIds))
    }
}
