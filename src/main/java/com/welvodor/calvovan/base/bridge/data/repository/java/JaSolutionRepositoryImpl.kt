/*
 * Exposes the JaSolutionApi proxy as a repository in which each remote call becomes a cold Flow of
 * ApiResult. Seven of the eight methods pass one API call to requestFlow. requestFlow checks
 * connectivity, throws on a failed response and replaces a null body with a default. The caller
 * then maps the value, sometimes through a mapper or DataUtil, into ApiResult.Success and ends
 * with catchNetworkError(null), so errors from every earlier step reach it. Nothing is requested
 * until a flow is collected, and each collection of a requestFlow-based flow issues a new request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSolutionApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSolutionSearchListReq
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import com.welvodor.calvovan.base.bridge.module.solution.SolutionInfo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.Flow
import com.welvodor.calvovan.base.bridge.utils.DataUtil
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class JaSolutionRepositoryImpl(
    val api: JaSolutionApi.Proxy,
    val db: AppDatabase,
    val jaSolutionRemote2ModuleMapper: JaSolutionRemote2ModuleMapper,
    val jaSolutionDetailRemote2ModuleMapper: JaSolutionDetailRemote2ModuleMapper,
) : JaSolutionRepository {

    /**
     * Runs [request] inside a flow: fails fast without network, turns an unsuccessful
     * response into its error and falls back to a default-constructed instance when
     * the response carries no data.
     */
    private inline fun <reified T : Any> requestFlow(
        crossinline request: suspend () -> NetworkResponse<T>,
    ): Flow<T> = flow {
        // The check runs when the flow is collected, not when the method is called, so a flow
        // built while online but collected offline still fails here.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        // The suspend lambda runs once per collection, and only after the connectivity check
        // passes.
        val response = request()
        LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (!response.isSuccess()) {
            val responseText = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseText")
            // An error attached to the response wins. Otherwise a default ApiErrorException
            // carries the code, the server message or a fixed fallback, and the formatted response
            // text.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                responseText,
            )
        }
        // A null body becomes an empty list, zero, or an instance made with T's no-arg constructor,
        // so the mappers never receive null. If T has no such constructor or it throws, the cause
        // is logged and a generic exception is emitted instead.
        val data = response.data ?: try {
            // T is reified, so this compares the runtime class. For getSolutionTabs T::class is
            // List::class, and a null body becomes an empty list that maps to an empty tab list.
            // For like, T is Int, so a null body yields Success(0).
            when (T::class) {
                List::class -> emptyList<Any>() as T
                Int::class -> 0 as T
                else -> {
                    // getDeclaredConstructor() takes no arguments and throws when T has no no-arg
                    // constructor. Setting isAccessible lets a private one be used.
                    val declaredConstructor = T::class.java.getDeclaredConstructor()
                    declaredConstructor.isAccessible = true
                    declaredConstructor.newInstance()
                }
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
            // The thrown exception does not carry the cause, so only the log shows why
            // construction failed.
            throw Exception("数据解析异常")
        }
        emit(data)
    }.cancellable()

    /**
     * This is the one method not built on requestFlow. The raw page flow is filled by
     * emitSearchSolutionList using req, and this repository is handed to
     * SearchSolutionListMappedFlow.
     */
    override suspend fun searchSolutionList(
        req: JaSolutionSearchListReq,
    ): Flow<ApiResult<PageInfo<SolutionInfo>>> {
        // The request goes to the page mapping along with the response. catchNetworkError comes
        // last, so it sits downstream of the request and of both map steps.
        return SearchSolutionListMappedFlow(flow<JaPageRes<JaSolutionRes>> { emitSearchSolutionList(this, req) }, req, this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)
    }

    override suspend fun addToFavorite(id: String): Flow<ApiResult<Int>> {
        return requestFlow { api.addToFavorite(id) }
            .map { ApiResult.Success(it) }.catchNetworkError(null)
    }

    override suspend fun getSolutionDetail(id: String): Flow<ApiResult<SolutionDetail>> {
        // A null body reaches the detail mapper as a default-constructed instance, not as null.
        return requestFlow { api.getSolutionDetail(id) }
            .map { jaSolutionDetailRemote2ModuleMapper.map(it) }
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override suspend fun getSolutionTabs(): Flow<ApiResult<List<SolutionTypeEntity>>> {
        // DataUtil.getSolutionTypeEntity converts each tab, so the entity list keeps the order and
        // length of the response.
        return requestFlow { api.getSolutionTabs() }
            .map { tabs -> tabs.map { DataUtil.getSolutionTypeEntity(it) } }
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    override suspend fun like(id: String): Flow<ApiResult<Int>> {
        return requestFlow { api.like(id) }
            .map { ApiResult.Success(it) }.catchNetworkError(null)
    }

    override suspend fun removeFromFavorite(id: String): Flow<ApiResult<Int>> {
        return requestFlow { api.removeFromFavorite(id) }
            .map { ApiResult.Success(it) }.catchNetworkError(null)
    }

    override suspend fun subscribe(id: String): Flow<ApiResult<out Any>> {
        // The declared result is ApiResult<out Any>, so any body type the API returns is accepted
        // here unchanged.
        return requestFlow { api.subscribe(id) }
            .map { ApiResult.Success(it) }.catchNetworkError(null)
    }

    override suspend fun unlike(id: String): Flow<ApiResult<Int>> {
        return requestFlow { api.unlike(id) }
            .map { ApiResult.Success(it) }.catchNetworkError(null)
    }

    override suspend fun unsubscribe(id: String): Flow<ApiResult<out Any>> {
        // This has the same shape as subscribe. A failure surfaces only through catchNetworkError,
        // never to the caller as a throw.
        return requestFlow { api.unsubscribe(id) }
            .map { ApiResult.Success(it) }.catchNetworkError(null)
    }
}
