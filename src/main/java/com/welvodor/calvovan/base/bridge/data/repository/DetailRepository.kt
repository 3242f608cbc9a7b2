/*
 * Declares the data source for product and serial detail screens: single-item details, paged lists
 * of related products, and tags. Each suspend call returns a nullable Flow of ApiResult, so
 * callers must handle both a null flow and an error result. Paged calls take page and pageSize and
 * yield page-wrapped responses.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.common.net.response.CommonDataRes
import com.welvodor.calvovan.base.bridge.common.net.response.CommonPageDataRes
import com.welvodor.calvovan.base.bridge.common.net.response.PageDataResponse
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.ProductPartsResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.SerialTagResponse
import kotlinx.coroutines.flow.Flow

interface DetailRepository {

    /**
     * Fetches one product by id. getSerialDetail returns the same CommonDataRes type, so both
     * details share one response shape.
     */
    suspend fun getProductDetail(
        id: String
    ): Flow<ApiResult<CommonDataRes>>?

    suspend fun getSerialDetail(
        id: String
    ): Flow<ApiResult<CommonDataRes>>?

    suspend fun getProductParts(
        partId: String, page: Int, pageSize: Int
    ): Flow<ApiResult<PageDataResponse<ProductPartsResponse>>>?

    /**
     *  相配套产品列表
     */
    suspend fun getMatchProduct(
        productId: String, isExternally: String, page: Int, pageSize: Int
    ): Flow<ApiResult<CommonPageDataRes>>?

    suspend fun getSerialProduct(
        thirdId: String, page: Int, pageSize: Int
    ): Flow<ApiResult<CommonPageDataRes>>?

    suspend fun getSameProduct(
        secondaryId: String,
        isExternally: String,
        productId: String,
        page: Int,
        pageSize: Int
    ): Flow<ApiResult<CommonPageDataRes>>?

    suspend fun getSerialSameProduct(
        secondaryId: String,
        isExternally: String,
        page: Int,
        pageSize: Int
    ): Flow<ApiResult<CommonPageDataRes>>?

    /**
     *  获取标签
     */
    suspend fun getSerialTag(): Flow<ApiResult<List<SerialTagResponse>>>?

}
