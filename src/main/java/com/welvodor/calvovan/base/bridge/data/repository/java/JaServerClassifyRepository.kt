/*
 * Declares the contract for loading service classification lists and paged device series lists
 * from the server. Every method is a suspend function that returns a Flow of ApiResult, so a
 * caller first suspends to obtain the flow and then collects it to receive the result. Classify
 * calls yield a List of ServerPrimaryClassify, while search calls yield a PageInfo of
 * ServerSerial.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchSignAreaProdListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial

import kotlinx.coroutines.flow.Flow

interface JaServerClassifyRepository {
    //分类列表
    suspend fun getOnSiteAllClassifyList(req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>>
    suspend fun getFailureAllClassifyList(req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>>
    suspend fun getEmergencyAllClassifyList(req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>>
    suspend fun getInstallAllClassifyList(req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>>
    /**
     * Unlike the other classify calls, this one takes a warehouseId alongside the request.
     */
    suspend fun getSharedAllClassifyList(warehouseId: String,req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>>

    //设备列表
    suspend fun searchOnSiteServerSerialList(req: JaSearchServerSeriesReq):Flow<ApiResult<PageInfo<ServerSerial>>>
    suspend fun searchFailureServerSerialList(req: JaSearchServerSeriesReq):Flow<ApiResult<PageInfo<ServerSerial>>>
    /**
     * Returns the same PageInfo of ServerSerial as the other searches, but takes its own
     * JaSearchSignAreaProdListReq request type.
     */
    suspend fun searchSignAreaProdList(req: JaSearchSignAreaProdListReq):Flow<ApiResult<PageInfo<ServerSerial>>>
    suspend fun searchInstallServerSerialList(req: JaSearchServerSeriesReq):Flow<ApiResult<PageInfo<ServerSerial>>>
    /**
     * Parts searches use JaSearchPartsSeriesReq rather than JaSearchServerSeriesReq, yet return
     * the same paged ServerSerial shape.
     */
    suspend fun searchPartsSerialList(req: JaSearchPartsSeriesReq) :Flow<ApiResult<PageInfo<ServerSerial>>>

    /**
     * The Add variants reuse the same request and result types as their counterparts above.
     */
    suspend fun getAddFailureAllClassifyList(req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>>
    suspend fun getAddInstallAllClassifyList(req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>>
    /**
     * Takes no warehouseId, unlike getSharedAllClassifyList.
     */
    suspend fun getAddSharedAllClassifyList(req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>>
    suspend fun searchAddFailureServerSerialList(req: JaSearchServerSeriesReq):Flow<ApiResult<PageInfo<ServerSerial>>>
    suspend fun searchAddInstallServerSerialList(req: JaSearchServerSeriesReq):Flow<ApiResult<PageInfo<ServerSerial>>>
    suspend fun searchAddFenveNiaSerialList(req: JaSearchPartsSeriesReq) :Flow<ApiResult<PageInfo<ServerSerial>>>
}
