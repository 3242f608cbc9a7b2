/*
 * Wraps each user-level endpoint call in a cold Flow that runs only when collected: asFlow checks
 * connectivity, calls the API, throws on a failed response and emits the payload. Each public
 * method then maps that payload to a module type, wraps it in ApiResult.Success and passes the
 * whole chain to catchNetworkError(null). Exceptions from any step, including the mappers, travel
 * down that same chain.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaGrowthTaskRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelHomeRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserLevelApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.level.UserLevelHomeInfo
import com.welvodor.calvovan.base.bridge.post.entity.CheckInDialogEntity
import com.welvodor.calvovan.base.bridge.post.entity.UserTaskEntity
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class JaUserLevelRepositoryImpl(
    val javaApi: JaUserLevelApi.Proxy,
    val db: AppDatabase,
    val jaUserLevelHomeRemote2ModuleMap: JaUserLevelHomeRemote2ModuleMap,
    val jaGrowthTaskRemote2ModuleMap: JaGrowthTaskRemote2ModuleMap,
) : JaUserLevelRepository {
    override suspend fun getUserLevelHomeInfo(userId: String): Flow<ApiResult<UserLevelHomeInfo>>  = asFlow {
        javaApi.getUserLevelHomeInfo(userId)
    }.map { res->
        jaUserLevelHomeRemote2ModuleMap.map(res)
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun getGrowthTaskList(req: JaPageReq): Flow<ApiResult<PageInfo<UserTaskEntity>>> = asFlow {
        javaApi.getGrowthTaskList(req)
    }.map { res ->
        JaPageInfoMapper.convertPageInfo(req, res) {
            jaGrowthTaskRemote2ModuleMap.map(it)
        }
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun getLevelUpdateInfo(userId: String): Flow<ApiResult<Int>>  = asFlow {
        javaApi.getLevelUpdateInfo(userId)
    }.map { res->
        if (res.isShow != true) {
            throw Exception("用户等级升级为${res.level}，但是不需要弹框")
        }
        // When isShow is true but level is null, the flow emits 1.
        res.level ?: 1
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun closeLevelUpdate(userId: String): Flow<ApiResult<Boolean>> = asFlow {
        javaApi.closeLevelUpdate(userId)
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun signIn(): Flow<ApiResult<CheckInDialogEntity>> {
        return asFlow {
            javaApi.signIn()
        }.map { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    // Requires a network, runs the request and emits its data; missing data is replaced by an
    // instance made through the type's no-arg constructor.
    private inline fun <reified T : Any> asFlow(crossinline request: suspend () -> NetworkResponse<T>): Flow<T> =
        flow {
            // The check runs at collection time, before the request starts, so an offline device
            // fails with NoNetException.
            if (!NetworkUtils.isConnected()) {
                throw NoNetException()
            }
            val response = request()
            // This logs every response, whether it succeeded or failed.
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            if (!response.isSuccess()) {
                val responseText = ResponseFormatter.format(response)
                LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $responseText")
                // The response's own error is preferred. Otherwise a default ApiErrorException is
                // built from the code, errMsg (or a fixed fallback text) and the formatted
                // response.
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    responseText
                )
            }
            // Only a null payload reaches this fallback. For example, a null payload for
            // closeLevelUpdate emits false, and one for an Int emits 0.
            val data = response.data ?: try {
                // A reified T resolves to the boxed class, such as java.lang.Integer, so the
                // comparisons use javaObjectType and not the primitive class.
                when (T::class.java) {
                    Int::class.javaObjectType -> 0 as T
                    Boolean::class.javaObjectType -> false as T
                    else -> {
                        val declaredConstructor = T::class.java.getDeclaredConstructor()
                        // Making the constructor accessible lets types whose no-arg constructor is
                        // private still be built; a type with no such constructor lands in the catch.
                        declaredConstructor.isAccessible = true
                        declaredConstructor.newInstance()
                    }
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
            // Each collection emits exactly one value.
            emit(data)
        }.cancellable()
}
