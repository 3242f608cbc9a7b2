/*
 * Wraps each page of warehouse packs in a successful ApiResult and forwards it downstream, one for
 * one and in order. No error result is ever produced here.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import kotlinx.coroutines.flow.FlowCollector

internal class GetPackListApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<PageInfo<WareHousePack>>>
) : FlowCollector<PageInfo<WareHousePack>> {
    override suspend fun emit(value: PageInfo<WareHousePack>) {
        return downstream.emit(ApiResult.Success(data = value))
    }
}
