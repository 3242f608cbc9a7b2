/*
 * For each incoming ProductResponse list, this collector maps every item to a ProductEntity with
 * the repository's product2LocalMapper. If no filter was given, it writes the entities to the
 * database, then forwards the same list.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.request.FilterReq
import com.welvodor.calvovan.base.bridge.data.local.entity.ProductEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.ProductResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ProductByFilterLocalMapEmitter(
    private val downstream: FlowCollector<List<ProductEntity>>,
    private val repository: SelectionRepositoryImpl,
    private val filter: List<FilterReq>?,
) : FlowCollector<List<ProductResponse>> {

    override suspend fun emit(value: List<ProductResponse>) {
        val list = value.map {
            repository.product2LocalMapper.map(it)
        }
        // A null or empty filter counts as unfiltered. Only then is the list inserted, so filtered
        // result sets are not written through productDao.
        if (filter.isNullOrEmpty()) {
            //查询列表为空时，产品数据入库
            repository.db.productDao().insertAll(*list.toTypedArray())
        }
        // Emission comes after the insert call returns, so a downstream failure cannot stop the
        // write.
        downstream.emit(list)
    }
}
