/*
 * Adapts a page flow to ApiResult: each emitted page becomes one Success, while upstream
 * exceptions pass through unwrapped, because map does not catch them.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<PageInfo<WareHousePack>>.toApiResultSuccessFlow(): Flow<ApiResult.Success<PageInfo<WareHousePack>>> =
    map { info -> wrapApiResultSuccess(info) }
