/*
 * Wraps each shop list emitted by the receiver flow in ApiResult.Success; upstream exceptions pass
 * through unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 将购物车店铺列表包装为 ApiResult.Success
 */
internal fun Flow<List<Shop>>.getCartListApiResultFlow():
    Flow<ApiResult.Success<List<Shop>>> {
    return this.map {
        ApiResult.Success(data = it)
    }
}
