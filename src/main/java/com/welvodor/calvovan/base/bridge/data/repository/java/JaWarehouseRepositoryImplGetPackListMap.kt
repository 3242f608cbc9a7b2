/*
 * Lazily turns the raw page flow into a module PageInfo flow, one mapped value per upstream value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * pageNum and pageSize come from the caller, not the response, and are reused for every emitted
 * page.
 */
internal fun JaWarehouseRepositoryImpl.mapPackPage(
    upstream: Flow<JaPackPageRes>,
    pageNum: Int,
    pageSize: Int,
): Flow<PageInfo<WareHousePack>> =
    upstream.map { res -> toPageInfo(res, pageNum, pageSize) }
