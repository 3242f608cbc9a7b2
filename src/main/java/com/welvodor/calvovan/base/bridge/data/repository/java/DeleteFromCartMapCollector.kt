/*
 * Maps each raw delete response to a ServerCartUpdateResult through the repository's mapper. It
 * then emits a copy whose items are built from the requested cart item ids, not from the response.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartUpdateRes
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartUpdateResult
import kotlinx.coroutines.flow.FlowCollector

class DeleteFromCartMapCollector(
    private val downstream: FlowCollector<ServerCartUpdateResult>,
    private val repo: JaServerOrderRepositoryImpl,
    private val list: List<String>
) : FlowCollector<JaServerCartUpdateRes> {
    override suspend fun emit(value: JaServerCartUpdateRes) {
        repo.jaServerCartUpdateRemote2ModuleMapper.map(value).apply {
            // 为删除的每个cartItemId创建items条目
            val items = list.map { cartItemId ->
                ServerCartUpdateResult.CartUpdateItem(
                    cartItemId,
                    0,
                    null,
                    true
                )
            }
            // For example, a list of "a" and "b" yields two entries, each with 0, null and true,
            // while an empty list yields no entries.
            val ps = this.copy(items)
            downstream.emit(ps)
        }
    }
}
