/*
 * Declares quick-order data calls: look up one product by material code, reload an earlier order's
 * products by order number, and submit a product form; each suspends and returns a Flow of
 * ApiResult.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaQuickSubmitProductFormReq
import com.welvodor.calvovan.base.bridge.module.service.order.QuickOrderProduct
import kotlinx.coroutines.flow.Flow

interface JaQuickOrderRepository {
    suspend fun quickGetProductByCode(materialCode: String): Flow<ApiResult<QuickOrderProduct>>
    suspend fun quickOrderAgain(orderNumber: String): Flow<ApiResult<MutableList<QuickOrderProduct>>>
    suspend fun quickSubmitProductForm(req: JaQuickSubmitProductFormReq): Flow<ApiResult<String>>
}
