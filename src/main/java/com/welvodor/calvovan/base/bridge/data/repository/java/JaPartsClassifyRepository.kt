/*
 * Repository contract for product types, product lists, shared-product search and stock checks.
 * Unlike the OSS repository, each call wraps its payload in ApiResult, so failures can reach
 * collectors as values rather than only as thrown exceptions.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductStockReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchSharedProductListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ProductStockInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProductType
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import kotlinx.coroutines.flow.Flow

interface JaPartsClassifyRepository {
    /**
     * Product types come back as a plain list, not paged.
     */
    suspend fun getProductTypeList(req: JaProductTypeReq): Flow<ApiResult<List<ServerProductType>>>

    /**
     * The machine and spares lists take the same request type and return the same paged
     * ServerProduct shape.
     */
    suspend fun getMachineProductList(req: JaPartsProductReq): Flow<ApiResult<PageInfo<ServerProduct>>>
    suspend fun getSparesProductList(req: JaPartsProductReq): Flow<ApiResult<PageInfo<ServerProduct>>>
    /**
     * Search results are paged SharedProduct items, not ServerProduct.
     */
    suspend fun searchFenveNiaProductList(req: JaSearchSharedProductListReq): Flow<ApiResult<PageInfo<SharedProduct>>>
    /**
     * The stock check yields one ProductStockInfo per request.
     */
    suspend fun checkPartsStock(req: JaProductStockReq): Flow<ApiResult<ProductStockInfo>>
}
