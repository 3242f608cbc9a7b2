/*
 * Collects a list of primary classify id responses, takes the id of its first entry and forwards
 * everything the repository's _editMyPrimaryClassify flow yields for that id and the held
 * primaryIds to the wrapped collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.MyPrimaryClassifyIdRes
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 编辑我的行业分类
 * @param impl SelectionRepositoryImpl
 * @param primaryIds MutableList<String>
 */
internal class EditMyPrimaryClassifyCollector<T>(
    private val collector: FlowCollector<List<PrimaryClassify>>,
    private val impl: SelectionRepositoryImpl,
    private val primaryIds: MutableList<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val res = value as List<MyPrimaryClassifyIdRes>
        // Only the first id is used, and first() throws NoSuchElementException when the received
        // list is empty.
        val id = res.first().id
        collector.emitAll(impl._editMyPrimaryClassify(id, primaryIds))
    }

}
