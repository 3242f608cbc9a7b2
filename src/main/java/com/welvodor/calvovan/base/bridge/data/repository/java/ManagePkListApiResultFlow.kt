/*
 * Wraps every emitted page in ApiResult.Success. Upstream exceptions still reach the collector
 * unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<PageInfo<Product>>.asManageApiResult():
        Flow<ApiResult.Success<PageInfo<Product>>> {
    return map { ApiResult.Success(it) }
}
