/*
 * Wraps each call on the detail API proxy in a cold Flow of ApiResult. Every method follows the
 * same path. When the flow is collected, it calls the matching proxy method. On success it emits
 * Success with the response data, or with an empty default when that data is null; otherwise it
 * emits a failure built from the response and its JSON form. The methods share no state beyond the
 * injected proxy and database, need no call order, and each new collection sends a fresh request.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.common.net.response.CommonDataRes
import com.welvodor.calvovan.base.bridge.common.net.response.CommonPageDataRes
import com.welvodor.calvovan.base.bridge.common.net.response.PageDataResponse
import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.DetailApi
import com.welvodor.calvovan.base.bridge.data.remote.response.ProductPartsResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.SerialTagResponse
import com.welvodor.calvovan.base.bridge.data.asApiResultFailure
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both dependencies come from whoever builds this internal class; there are no defaults.
 */
internal class DetailRepositoryImpl(
    val api: DetailApi.Proxy,
    val db: AppDatabase,
) : DetailRepository {
    /**
     * Although it is a suspend function, it only builds the flow; the request happens when the
     * returned flow is collected.
     */
    override suspend fun getSerialTag(): Flow<ApiResult<List<SerialTagResponse>>> =
        with(FlowHelper){
            // Order matters here: cancellable makes emissions check for cancellation, and
            // catchNetworkError, applied last, wraps everything upstream, including the API call
            // and both emits.
            flow {
                // Runs inside the flow builder, so it executes in the collector's coroutine and
                // may suspend there.
                val response = api.getSerialTag()
                // isSuccess alone picks the branch, so a non-success response takes the failure
                // path even if it carries data.
                if (response.isSuccess()) {
                    // A null list becomes an empty list, so a Success here always holds a list,
                    // possibly empty.
                    @Suppress("UNCHECKED_CAST")
                    emit(ApiResult.Success(response.data ?: emptyList<SerialTagResponse>()))
                } else {
                    // The failure is built from both the response object and its JSON string from
                    // ResponseFormatter.
                    emit(asApiResultFailure(response,ResponseFormatter.toJson(response)))
                }
            }.cancellable().catchNetworkError()
        }

    /**
     * page and pageSize reach the proxy unchanged; nothing here checks their range, so the server
     * decides what zero or negative values return.
     */
    override suspend fun getSerialProduct(
        parentId: String,
        page: Int,
        pageSize: Int
    ): Flow<ApiResult<CommonPageDataRes>> =
        with(FlowHelper){
            flow {
                val response = api.getSerialProduct(parentId, page, pageSize)
                if (response.isSuccess()) {
                    // A missing payload becomes a default CommonPageDataRes, so a successful page
                    // request never yields a null result.
                    emit(ApiResult.Success(response.data ?: CommonPageDataRes()))
                } else {
                    emit(asApiResultFailure(response,ResponseFormatter.toJson(response)))
                }
            }.cancellable().catchNetworkError()
        }

    override suspend fun getSerialDetail(id: String): Flow<ApiResult<CommonDataRes>> =
        with(FlowHelper){
            flow {
                val response = api.getSerialDetail(id)
                if (response.isSuccess()) {
                    emit(ApiResult.Success(response.data ?: CommonDataRes()))
                } else {
                    emit(asApiResultFailure(response,ResponseFormatter.toJson(response)))
                }
            }.cancellable().catchNetworkError()
        }

    /**
     * isExternally is a String and is passed through as given; nothing here parses it.
     */
    override suspend fun getSerialSameProduct(
        secondaryId: String,
        isExternally: String,
        page: Int,
        pageSize: Int
    ): Flow<ApiResult<CommonPageDataRes>> =
        with(FlowHelper){
            flow {
                val response = api.getSerialSameProduct(secondaryId, isExternally, page, pageSize)
                if (response.isSuccess()) {
                    emit(ApiResult.Success(response.data ?: CommonPageDataRes()))
                } else {
                    emit(asApiResultFailure(response,ResponseFormatter.toJson(response)))
                }
            }.cancellable().catchNetworkError()
        }

    override suspend fun getSameProduct(
        secondaryId: String,
        isExternally: String,
        productId: String,
        page: Int,
        pageSize: Int
    ): Flow<ApiResult<CommonPageDataRes>> =
        with(FlowHelper){
            flow {
                // The three String ids must stay in the proxy's order; swapping them would still
                // compile but would send the wrong values.
                val response = api.getSameProduct(secondaryId, isExternally, productId, page, pageSize)
                if (response.isSuccess()) {
                    emit(ApiResult.Success(response.data ?: CommonPageDataRes()))
                } else {
                    emit(asApiResultFailure(response,ResponseFormatter.toJson(response)))
                }
            }.cancellable().catchNetworkError()
        }

    override suspend fun getMatchProduct(
        productId: String,
        isExternally: String,
        page: Int,
        pageSize: Int
    ): Flow<ApiResult<CommonPageDataRes>> =
        with(FlowHelper){
            flow {
                val response = api.getMatchProduct(productId, isExternally, page, pageSize)
                if (response.isSuccess()) {
                    emit(ApiResult.Success(response.data ?: CommonPageDataRes()))
                } else {
                    emit(asApiResultFailure(response,ResponseFormatter.toJson(response)))
                }
            }.cancellable().catchNetworkError()
        }

    /**
     * Uses the same pattern as getSerialDetail, but a null body becomes a default CommonDataRes.
     */
    override suspend fun getProductDetail(id: String): Flow<ApiResult<CommonDataRes>> =
        with(FlowHelper){
            flow {
                val response = api.getProductDetail(id)
                if (response.isSuccess()) {
                    emit(ApiResult.Success(response.data ?: CommonDataRes()))
                } else {
                    emit(asApiResultFailure(response,ResponseFormatter.toJson(response)))
                }
            }.cancellable().catchNetworkError()
        }

    override suspend fun getProductParts(
        partId: String,
        page: Int,
        pageSize: Int
    ): Flow<ApiResult<PageDataResponse<ProductPartsResponse>>> =
        with(FlowHelper){
            flow {
                val response = api.getProductParts(partId, page, pageSize)
                if (response.isSuccess()) {
                    // The type argument of PageDataResponse is inferred from the declared return
                    // type, giving an empty ProductPartsResponse page.
                    emit(ApiResult.Success(response.data ?: PageDataResponse()))
                } else {
                    emit(asApiResultFailure(response,ResponseFormatter.toJson(response)))
                }
            }.cancellable().catchNetworkError()
        }
}
