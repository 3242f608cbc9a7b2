/*
 * Serves area, config, engineer and order data for the serve home screen as coroutine Flows built
 * on a remote API proxy. The two area methods build their own cold flows. Each one checks
 * connectivity, calls the API, turns a failed response into a thrown error and substitutes an
 * empty instance when the body has no data. The area list also keeps its last successful result in
 * memory, keyed by both query arguments. The other methods hand the call to FlowHelper or to
 * map-flow wrappers, and each public result except getAreaHomeList and getAreaList is wrapped by
 * asApiResultFlow.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.asApiResultFlow
import com.welvodor.calvovan.base.bridge.data.cache.NetworkCache
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaEngineerOrderRequest
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.serve.AreaData
import com.welvodor.calvovan.base.bridge.module.serve.EngineerHomeInfoData
import com.welvodor.calvovan.base.bridge.module.serve.HomeAreaData
import com.welvodor.calvovan.base.bridge.module.serve.OrderMessageData
import com.welvodor.calvovan.base.bridge.module.serve.ServeHomeData
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrder
import com.welvodor.calvovan.base.bridge.module.serve.SwitchAreaData
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.bridge.module.serve.EngineerOrderData
import kotlinx.coroutines.flow.Flow
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class JaServeHomeRepositoryImpl(
    val api: JaServeHomeApi.Proxy,
    val db: AppDatabase,
    val mapper: JaEngineerOrderRemote2ModuleMapper
) : JaServeHomeRepository {

    override suspend fun getAreaHomeList(): Flow<HomeAreaData> {
        return flow {
            // The check sits inside the flow builder, so it runs each time the flow is collected,
            // not when the function is called.
            if (!NetworkUtils.isNetworkAvailable()) {
                throw NoNetException()
            }
            val resp = api.getAreaHomeList()
            LogUtils.log(LogTag.HTTP.FLOW, "extData : ${resp.extData}")
            if (!resp.isSuccess()) {
                val response = ResponseFormatter.formatResponse(resp)
                LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $response")
                // The error carried by the response wins. Otherwise a default ApiErrorException is
                // built from the code, the server message or a fixed fallback message, and the
                // formatted response.
                throw resp.error ?: NetworkResponse.ApiErrorException.newDefault(
                    resp.code,
                    resp.errMsg ?: "网络异常，请稍后重试",
                    response
                )
            }
            // Without data, fall back to an instance built by the no-arg constructor
            val data = resp.data ?: run {
                // The empty instance is made by reflection. Any failure is logged and rethrown as
                // a generic Exception, which ends the flow for its collector.
                try {
                    val declaredConstructor =
                        HomeAreaData::class.java.getDeclaredConstructor().apply {
                            isAccessible = true
                        }
                    declaredConstructor.newInstance() as HomeAreaData
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
            }
            emit(data)
        }
    }

    /**
     * Holds only the most recent list. Which query it belongs to is tracked separately by
     * areaListCacheKey.
     */
    private val areaListCache = AreaListCache()

    /**
     * Nulls are stored as empty strings, so null and "" share an entry. For example,
     * getAreaList("", null) followed by getAreaList(null, "") serves the second call from the
     * cache.
     */
    private var areaListCacheKey: Pair<String, String>? = null

    override suspend fun getAreaList(
        areaName: String?,
        parentAreaCode: String?
    ): Flow<List<AreaData>> {
        return flow {
            if (!NetworkUtils.isNetworkAvailable()) {
                throw NoNetException()
            }
            // The cache holds the list stored for the last areaName and parentAreaCode and is
            // used only when both match. It is read after the network
            // check, so offline calls still throw NoNetException.
            val cache = areaListCache.get()
            if (cache != null && areaListCacheKey == Pair(areaName.orEmpty(), parentAreaCode.orEmpty())) {
                emit(cache)
                return@flow
            }
            val resp = api.getAreaList(areaName, parentAreaCode)
            LogUtils.log(LogTag.HTTP.FLOW, "extData : ${resp.extData}")
            if (!resp.isSuccess()) {
                val response = ResponseFormatter.formatResponse(resp)
                LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $response")
                throw resp.error ?: NetworkResponse.ApiErrorException.newDefault(
                    resp.code,
                    resp.errMsg ?: "网络异常，请稍后重试",
                    response
                )
            }
            // When the body is empty, an empty ArrayList is made by reflection and cast to
            // List<AreaData>. That empty list is then cached like any other result.
            val data = resp.data ?: run {
                try {
                    val declaredConstructor =
                        ArrayList::class.java.getDeclaredConstructor().apply {
                            isAccessible = true
                        }
                    declaredConstructor.newInstance() as List<AreaData>
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
            }
            // Key and list are updated together, and only after a successful response. A failed
            // call leaves the previous cache entry in place.
            areaListCacheKey = Pair(areaName.orEmpty(), parentAreaCode.orEmpty())
            areaListCache.put(data)
            emit(data)
        }
    }

    override suspend fun getAreaListWithApiResult(
        areaName: String?,
        parentAreaCode: String?
    ): Flow<ApiResult<List<AreaData>>> {

        // Exceptions thrown inside getAreaList, such as NoNetException or API errors, travel as
        // flow exceptions into asApiResultFlow.
        return getAreaList(areaName, parentAreaCode)
            .asApiResultFlow()
    }

    override suspend fun getCombineAreaData(
        areaName: String?,
        parentAreaCode: String?
    ): Flow<ApiResult<Pair<List<AreaData>, HomeAreaData>>> {

        val areaListFlow = getAreaList(areaName, parentAreaCode)
        val homeAreaFlow = getAreaHomeList()

        // combine emits only after both flows have emitted. Each source here emits at most once,
        // so at most one pair comes out. If either source throws, the combined flow fails before
        // reaching asApiResultFlow.
        return combine(areaListFlow, homeAreaFlow) { areaList, homeArea ->
            Pair(areaList, homeArea)
        }.asApiResultFlow()
    }

    override suspend fun getConfigIndex(cityCode: String?): Flow<ApiResult<ServeHomeData>> {
        // The raw config response flow from FlowHelper.asOriginFlow is passed through
        // ConfigIndexMapFlow before being wrapped.
        val flow = ConfigIndexMapFlow(FlowHelper.asOriginFlow { api.getConfigIndex(cityCode = cityCode) })
        return flow.asApiResultFlow()
    }

    override suspend fun getEngineerHomeInfo(): Flow<ApiResult<EngineerHomeInfoData>> {
        val flow = FlowHelper.asFlow { api.getEngineerHomeInfo() }
        return flow.asApiResultFlow()
    }

    override suspend fun getEngineerOrderList(req: JaEngineerOrderRequest): Flow<ApiResult<PageInfo<ServeOrder>>> {
        // Inside the flow lambda, this is the FlowCollector that EngineerOrderListFetch emits
        // JaPageRes pages into. The trailing this argument, outside the lambda, is the repository
        // itself, as is the explicit this@JaServeHomeRepositoryImpl.
        val flow = EngineerOrderListMapFlow(flow<JaPageRes<EngineerOrderData>> { EngineerOrderListFetch(this@JaServeHomeRepositoryImpl, req).fetch(this) }, req, this)
        return flow.asApiResultFlow()
    }

    override suspend fun getOrderMessage(): Flow<ApiResult<List<OrderMessageData>>> {
        val flow = FlowHelper.asFlow { api.getOrderMessage() }
        return flow.asApiResultFlow()
    }

    override suspend fun switchArea(
        areaId: String?,
        areaName: String?
    ): Flow<ApiResult<SwitchAreaData>> {
        val flow = FlowHelper.asFlow { api.switchArea(areaId, areaName) }
        return flow.asApiResultFlow()
    }

    /**
     * A single nullable field stands in for a store. get and put suspend only because the
     * NetworkCache interface declares them that way.
     */
    class AreaListCache : NetworkCache<List<AreaData>?> {
        private var cachedData: List<AreaData>? = null
        override suspend fun get(): List<AreaData>? {
            return cachedData
        }

        override suspend fun put(t: List<AreaData>?) {
            cachedData = t
        }

        /**
         * Clearing leaves areaListCacheKey set. The lookup in getAreaList also requires a non-null
         * list, so the next call after clear still goes to the network.
         */
        override suspend fun clear(): Boolean {
            cachedData = null
            return true
        }
    }
}
