/*
 * Converts each JaPackPageRes it receives into a PageInfo<WareHousePack> and sends it downstream.
 * The page request is rebuilt from the stored pageNum and pageSize, JaPageInfoMapper uses the
 * Lambda class to convert list items, and the warehouse info goes through the same repository's
 * mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import kotlinx.coroutines.flow.FlowCollector

class JaWarehouseRepositoryImplGetPackListFromShareMapFlow2<T>(
     private val downstream: FlowCollector<PageInfo<WareHousePack>>,
     private val pageNum: Int,
     private val pageSize: Int,
     private val repository: JaWarehouseRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast expects every upstream value to be a JaPackPageRes; any other type throws
        // ClassCastException, even though T itself has no bound.
        val res = value as JaPackPageRes
        // Each list item is converted by the lambda. copy then sets info from res.info,
        // keeping the other page fields.
        val pageInfo = JaPageInfoMapper.convertPageInfo(
             JaPageReq(pageNum, pageSize),
             res,
             JaWarehouseRepositoryImplGetPackListFromShareLambda(repository)
        ).copy(
             info = repository.jaWarehouseRemote2ModuleMap.map(res.info)
        )
        // Each upstream value yields exactly one PageInfo, in arrival order, and emit suspends
        // until downstream has handled it.
        downstream.emit(pageInfo)
    }
}
