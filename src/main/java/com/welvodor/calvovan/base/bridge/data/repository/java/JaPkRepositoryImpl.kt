/*
 * Exposes the Pk network operations as cold Flows that wrap each result in ApiResult.Success and
 * route failures through catchNetworkError. addPk does the whole request inline: it checks
 * connectivity, calls the API, and either emits the response data or throws the response's error,
 * all while the flow is being collected. The other write operations hand the API call to
 * FlowHelper.asFlow. Each list query builds a source flow and passes it to a mapping flow, and
 * most of them also pass this repository instance.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaPkProductRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPkApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMyPkListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackPkAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkUpdateReq
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.pk.PkGroup
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The constructor holds the API proxy, the database and two remote-to-module mappers; the list
 * queries pass this instance on to their mapping helpers.
 */
class JaPkRepositoryImpl(
    val api: JaPkApi.Proxy,
    val db: AppDatabase,
    val jaPkProductRemote2ModuleMap: JaPkProductRemote2ModuleMap,
    val jaProductRemote2ModuleMap: JaProductRemote2ModuleMap
) : JaPkRepository {
    /**
     * Nothing runs until the returned flow is collected. The connectivity check, the request and
     * any throw all happen at collection time, and .cancellable() lets a cancelled collector stop
     * the flow between steps.
     */
    override suspend fun addPk(req: JaPkAddReq): Flow<ApiResult<String>> {
        return flow<String> {
            // With no connection the request is never sent, and the flow fails with NoNetException
            // instead.
            if (NetworkUtils.isConnected()) {
                val response = api.addPk(req)
                LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
                if (response.isSuccess) {
                    // A successful response with null data is not emitted as null; instead a
                    // String is built through its declared no-argument constructor. If that
                    // construction fails, the cause is logged and replaced by a generic Exception
                    // carrying a fixed message.
                    val data = response.data ?: run {
                        try {
                            // 使用反射构造一个该类型的实例
                            val newInstance =
                                String::class.java.getDeclaredConstructor()
                            // The constructor is made accessible before newInstance is called on
                            // it.
                            newInstance.isAccessible = true
                            newInstance.newInstance()
                        } catch (e: Exception) {
                            LogUtils.logError(e)
                            throw Exception("数据解析异常")
                        }
                    }
                    emit(data)
                } else {
                    // The formatted response is computed once and used twice: once for the log
                    // line and once inside the default exception.
                    val formattedErrorData = ResponseFormatter.format(response)
                    LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formattedErrorData")
                    // An error object supplied with the response is thrown as-is. Otherwise a
                    // default ApiErrorException is built from the response code, errMsg (or a
                    // fixed fallback message when errMsg is null) and the formatted response.
                    throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                        response.code,
                        response.errMsg
                            ?: "网络异常，请稍后重试",
                        formattedErrorData
                    )
                }
            } else {
                // The exception is thrown inside the flow, so the downstream catchNetworkError
                // sees it rather than the caller of addPk.
                throw NoNetException()
            }
        }.cancellable().map { it }
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    /**
     * The API call runs inside FlowHelper.asFlow, and map { it } passes each value through
     * unchanged before it is wrapped in ApiResult.Success.
     */
    override suspend fun addPkToPack(req: JaPackPkAddReq): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.addPkToPack(req) }
            .map { it }
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    override suspend fun batchAddPk(req: JaPkAddReq): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.batchAddPk(req) }
            .map { it }
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    override suspend fun changePk(req: JaPkUpdateReq): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.changePk(req) }
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    override suspend fun deletePk(ids: List<String>): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.deletePk(ids) }
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    override suspend fun getAllPkList(pkClassId: String, userId: String): Flow<ApiResult<PkGroup>> {
        // allPkListFlow supplies the raw data, and AllPkListMapFlow receives it together with this
        // repository to produce the PkGroup.
        return AllPkListMapFlow(allPkListFlow(pkClassId, userId), this)
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    override suspend fun getHistoryPkList(classId: String, userId: String): Flow<ApiResult<List<Product>>> {
        return mapHistoryPkList(historyPkListFlow(classId, userId))
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    /**
     * The same req object feeds both the source flow and mapManagePkList, which builds the
     * PageInfo.
     */
    override suspend fun getManagePkList(req: JaMyPkListReq): Flow<ApiResult<PageInfo<Product>>> {
        return mapManagePkList(managePkListFlow(req), req)
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    override suspend fun getMyPkList(
        classId: String,
        userId: String
    ): Flow<ApiResult<List<Product>>> {
        // Inside the flow builder, this refers to the FlowCollector, so the repository is named
        // with this@JaPkRepositoryImpl. The MyPkListPageFlow instance is then invoked with the
        // collector and emits pages into it.
        return MyPkListMapFlow(flow<JaPageRes<JaMyPkRes>> { MyPkListPageFlow(this@JaPkRepositoryImpl, userId, classId)(this) }, this)
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    override suspend fun getPkProductListSameSerial(req: JaPkProductListReq): Flow<ApiResult<PageInfo<Product>>> {
        // The request is passed both to the source flow and to PkSameSerialPageInfoFlow alongside
        // this repository.
        return PkSameSerialPageInfoFlow(pkProductListSameSerialFlow(req), req, this)
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    override suspend fun getProductListSameSerial(req: JaPkProductListReq): Flow<ApiResult<PageInfo<Product>>> {
        return ProductListSameSerialFlow(productListSameSerialFlow(req), req, this)
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    override suspend fun getRecommendPkList(classId: String, userId: String): Flow<ApiResult<List<Product>>> {
        // recommendPkFlow is given the repository, the collector, classId and userId, and it emits
        // directly into the enclosing flow.
        return RecommendPkMapFlow(flow<JaPageRes<JaMyPkRes>> { recommendPkFlow(this@JaPkRepositoryImpl, this, classId, userId) }, this)
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    /**
     * selectPk, sortPkList and unSelectPk follow the same pattern: each forwards the id list to
     * its API call through FlowHelper.asFlow.
     */
    override suspend fun selectPk(ids: List<String>): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.selectPk(ids) }
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    override suspend fun sortPkList(ids: List<String>): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.sortPkList(ids) }
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    override suspend fun unSelectPk(ids: List<String>): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.unSelectPk(ids) }
            .map { ApiResult.Success(it) }.catchNetworkError()
    }
}
