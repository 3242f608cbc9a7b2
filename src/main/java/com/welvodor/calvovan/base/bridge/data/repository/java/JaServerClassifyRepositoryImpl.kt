/*
 * Wraps each classification and series endpoint of JaServerClassifyApi.Proxy in a Flow of
 * ApiResult. Every public method follows the same pipeline: FlowHelper.asOriginFlow issues the
 * call, a map step turns the NetworkResponse into module objects through one of five mapping
 * functions, and asApiResultFlow followed by catchNetworkError(null) wraps the result. On success,
 * each mapping function takes the response data, or an empty reflection-built container when data
 * is null. It then re-parses extData through JSON into a typed ext object and copies per-item
 * selection counts and response-wide totals onto every mapped item. On failure it logs the
 * serialized response and throws, so errors reach the flow's later operators.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.asApiResultFlow
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchSignAreaProdListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLadderPriceServerSerialExtRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerClassifyExtRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerSerialExtRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSignAreaProdRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repository whose methods build flows of remote calls; the two injected mappers turn
 * primary-classify and series rows into the module types before extData values are merged in.
 */
class JaServerClassifyRepositoryImpl(
    val javaApi: JaServerClassifyApi.Proxy,
    val db: AppDatabase,
    val jaServerPriClassifyRemote2ModuleMapper: JaServerPriClassifyRemote2ModuleMapper,
    val jaSearchServerSeriesRemote2ModuleMap: JaSearchServerSeriesRemote2ModuleMap
) : JaServerClassifyRepository {

    /**
     * The order matters: mapping runs before asApiResultFlow, and catchNetworkError is applied
     * last so it sits downstream of both the API call and any exception thrown by the mapping
     * step.
     */
    override suspend fun getAddFailureAllClassifyList(req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return FlowHelper.asOriginFlow { javaApi.getAddFailureAllClassifyList(req) }
            .map { res -> mapServerPrimaryClassifyList(res) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getAddInstallAllClassifyList(req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return FlowHelper.asOriginFlow { javaApi.getAddInstallAllClassifyList(req) }
            .map { res -> mapServerPrimaryClassifyList(res) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Unlike the other classify lists, this one uses mapPartsPrimaryClassifyList, which reads each
     * item's selected amount from goodsDetail.cateMap rather than the top-level classifyMap.
     */
    override suspend fun getAddSharedAllClassifyList(req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return FlowHelper.asOriginFlow { javaApi.getAddSharedAllClassifyList(req) }
            .map { res -> mapPartsPrimaryClassifyList(res) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getEmergencyAllClassifyList(req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return FlowHelper.asOriginFlow { javaApi.getEmergencyAllClassifyList(req) }
            .map { res -> mapServerPrimaryClassifyList(res) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getFailureAllClassifyList(req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return FlowHelper.asOriginFlow { javaApi.getFailureAllClassifyList(req) }
            .map { res -> mapServerPrimaryClassifyList(res) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getInstallAllClassifyList(req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return FlowHelper.asOriginFlow { javaApi.getInstallAllClassifyList(req) }
            .map { res -> mapServerPrimaryClassifyList(res) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getOnSiteAllClassifyList(req: JaClassifyTypeReq): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return FlowHelper.asOriginFlow { javaApi.getOnSiteAllClassifyList(req) }
            .map { res -> mapServerPrimaryClassifyList(res) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * The warehouse id is forwarded to the API as its own argument next to the request body; the
     * mapping is the same as the other service classify lists.
     */
    override suspend fun getSharedAllClassifyList(
        warehouseId: String,
        req: JaClassifyTypeReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return FlowHelper.asOriginFlow { javaApi.getSharedAllClassifyList(warehouseId, req) }
            .map { res -> mapServerPrimaryClassifyList(res) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Uses the ladder-price mapping, so an item's unit price can be replaced by the actualPrice
     * carried in extData for that series.
     */
    override suspend fun searchAddFailureServerSerialList(req: JaSearchServerSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return FlowHelper.asOriginFlow { javaApi.searchAddFailureServerSerialList(req) }
            .map {
                mapLadderPriceServerSerialList(req, it)
            }.asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun searchAddInstallServerSerialList(req: JaSearchServerSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return FlowHelper.asOriginFlow { javaApi.searchAddInstallServerSerialList(req) }
            .map {
                mapLadderPriceServerSerialList(req, it)
            }.asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Takes a JaSearchPartsSeriesReq but goes through mapServerSerialList, which accepts it as an
     * IPageReq, so its extData is read with the plain JaServerSerialExtRes shape.
     */
    override suspend fun searchAddFenveNiaSerialList(req: JaSearchPartsSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return FlowHelper.asOriginFlow { javaApi.searchAddFenveNiaSerialList(req) }
            .map {
                mapServerSerialList(req = req, res = it)
            }.asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun searchFailureServerSerialList(req: JaSearchServerSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return FlowHelper.asOriginFlow { javaApi.searchFailureServerSerialList(req) }
            .map {
                mapLadderPriceServerSerialList(req = req, res = it)
            }.asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Plain install search uses mapServerSerialList, so unit prices come from the mapper
     * unchanged, whereas the add-install search uses the ladder-price mapping.
     */
    override suspend fun searchInstallServerSerialList(req: JaSearchServerSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return FlowHelper.asOriginFlow { javaApi.searchInstallServerSerialList(req) }
            .map {
                mapServerSerialList(req = req, res = it)
            }.asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun searchOnSiteServerSerialList(req: JaSearchServerSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return FlowHelper.asOriginFlow { javaApi.searchOnSiteServerSerialList(req) }
            .map {
                mapLadderPriceServerSerialList(req, it)
            }.asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Parts search shares the plain series mapping; selected amounts come straight from serialMap
     * counts keyed by series id.
     */
    override suspend fun searchPartsSerialList(req: JaSearchPartsSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return FlowHelper.asOriginFlow { javaApi.searchPartsSerialList(req) }
            .map {
                mapServerSerialList(req, it)
            }.asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Sign-area rows are converted with SignAreaSerialMapper instead of the injected mapper, but
     * they use the same ext shape as mapServerSerialList.
     */
    override suspend fun searchSignAreaProdList(req: JaSearchSignAreaProdListReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return FlowHelper.asOriginFlow { javaApi.searchSignAreaProdList(req) }
            .map {
                mapSignAreaSerialList(req, it)
            }.asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Maps a classify list for the shared add flow; per-item counts come from goodsDetail.cateMap,
     * while totals come from goodsDetail exactly as in mapServerPrimaryClassifyList.
     */
    fun mapPartsPrimaryClassifyList(res: NetworkResponse<List<JaServerPriClassifyRes>>): List<ServerPrimaryClassify> {
        return if (res.isSuccess) {
            // A successful response with null data yields an empty list built through ArrayList's
            // no-arg constructor; if reflection fails, the error is logged and a generic Exception
            // is thrown, which aborts the flow instead of emitting a list.
            val classifyList = res.data ?: try {
                val declaredConstructor = ArrayList::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                declaredConstructor.newInstance() as List<JaServerPriClassifyRes>
            } catch (e: Exception) {
                LogUtils.error(e)
                throw Exception("数据解析异常")
            }
            // extData is serialized and parsed again to obtain a typed JaServerClassifyExtRes; the
            // result is treated as nullable, so every later read uses safe calls with defaults.
            val jsonRes =
                ResponseFormatter.fromJson(
                    ResponseFormatter.toJson(res.extData),
                    JaServerClassifyExtRes::class.java
                )
            classifyList.map {
                val classify = jaServerPriClassifyRemote2ModuleMapper.map(it)
                // For example, with classify id 12, cateMap {12: 3}, goodsTotal 5 and discussPrice
                // 1, the item gets selectedAmount 3, totalAmount 5 and totalPriceIsNegotiable
                // true; an id missing from cateMap gives 0. The totals are identical on every
                // item.
                classify.copy(
                    selectedAmount = jsonRes?.goodsDetail?.cateMap?.get(classify.id) ?: 0,
                    totalPrice = jsonRes?.goodsDetail?.totalActualPrice ?: "",
                    totalPriceIsNegotiable = jsonRes?.goodsDetail?.discussPrice == 1,
                    totalAmount = jsonRes?.goodsDetail?.goodsTotal ?: 0
                )
            }
        } else {
            // The whole response is serialized once, both for the log line and as the payload of
            // the default ApiErrorException; an existing res.error takes precedence, and a null
            // errMsg falls back to a fixed message.
            val json = ResponseFormatter.toJson(res)
            LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $json")
            throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                res.code,
                res.errMsg ?: "网络异常，请稍后重试",
                json
            )
        }
    }

    /**
     * Same as mapPartsPrimaryClassifyList except that the per-classify count is looked up in the
     * top-level classifyMap of the ext data.
     */
    fun mapServerPrimaryClassifyList(res: NetworkResponse<List<JaServerPriClassifyRes>>): List<ServerPrimaryClassify> {
        return if (res.isSuccess) {
            // Null data on success becomes an empty list, so the flow emits an empty
            // classification list rather than failing.
            val classifyList = res.data ?: try {
                val declaredConstructor = ArrayList::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                declaredConstructor.newInstance() as List<JaServerPriClassifyRes>
            } catch (e: Exception) {
                LogUtils.error(e)
                throw Exception("数据解析异常")
            }
            val jsonRes =
                ResponseFormatter.fromJson(
                    ResponseFormatter.toJson(res.extData),
                    JaServerClassifyExtRes::class.java
                )
            classifyList.map {
                val classify = jaServerPriClassifyRemote2ModuleMapper.map(it)
                // With no ext data at all, each item still maps, with selectedAmount 0,
                // totalAmount 0, an empty totalPrice and negotiable false.
                classify.copy(
                    selectedAmount = jsonRes?.classifyMap?.get(classify.id) ?: 0,
                    totalPrice = jsonRes?.goodsDetail?.totalActualPrice ?: "",
                    totalPriceIsNegotiable = jsonRes?.goodsDetail?.discussPrice == 1,
                    totalAmount = jsonRes?.goodsDetail?.goodsTotal ?: 0
                )
            }
        } else {
            val json = ResponseFormatter.toJson(res)
            LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $json")
            throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                res.code,
                res.errMsg ?: "网络异常，请稍后重试",
                json
            )
        }
    }

    /**
     * Converts a page of series rows; req is handed to JaPageInfoMapper.convertPageInfo together
     * with the page, and the lambda maps each row.
     */
    fun mapServerSerialList(
        req: IPageReq,
        res: NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>
    ): PageInfo<ServerSerial> {
        return if (res.isSuccess) {
            // Requires JaPageRes to have a declared no-arg constructor; isAccessible is set so a
            // non-public one can still be used to build an empty page when data is null.
            val success = res.data ?: try {
                val declaredConstructor = JaPageRes::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                declaredConstructor.newInstance() as JaPageRes<JaSearchServerSeriesRes>
            } catch (e: Exception) {
                LogUtils.error(e)
                throw Exception("数据解析异常")
            }
            // JaServerSerialExtRes keeps its totals at the top level, unlike the classify ext
            // data, which nests them under goodsDetail.
            val jsonRes =
                ResponseFormatter.fromJson(
                    ResponseFormatter.toJson(res.extData),
                    JaServerSerialExtRes::class.java
                )
            JaPageInfoMapper.convertPageInfo(req, success) {
                val serial = jaSearchServerSeriesRemote2ModuleMap.map(it)
                // selectedAmount is looked up in serialMap by the mapped series id, so ids must
                // match the keys the server uses; for example, serialMap {7: 2} gives series 7 a
                // count of 2 and every other series 0.
                serial.copy(
                    selectedAmount = jsonRes?.serialMap?.get(serial.id) ?: 0,
                    totalPrice = jsonRes?.totalActualPrice ?: "",
                    totalPriceIsNegotiable = jsonRes?.discussPrice == 1,
                    totalAmount = jsonRes?.goodsTotal ?: 0
                )
            }
        } else {
            val json = ResponseFormatter.toJson(res)
            LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $json")
            throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                res.code,
                res.errMsg ?: "网络异常，请稍后重试",
                json
            )
        }
    }

    /**
     * Same success and failure handling as mapServerSerialList, but item conversion is delegated
     * to a SignAreaSerialMapper built from the parsed ext data.
     */
    fun mapSignAreaSerialList(
        req: IPageReq,
        res: NetworkResponse<JaPageRes<JaSignAreaProdRes>>
    ): PageInfo<ServerSerial> {
        return if (res.isSuccess) {
            // An empty page is built reflectively when data is null, as in the other page mappers.
            val success = res.data ?: try {
                val declaredConstructor = JaPageRes::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                declaredConstructor.newInstance() as JaPageRes<JaSignAreaProdRes>
            } catch (e: Exception) {
                LogUtils.error(e)
                throw Exception("数据解析异常")
            }
            val jsonRes =
                ResponseFormatter.fromJson(
                    ResponseFormatter.toJson(res.extData),
                    JaServerSerialExtRes::class.java
                )
            // jsonRes may be null here and is passed to SignAreaSerialMapper as is, so handling of
            // missing ext data rests with that mapper.
            JaPageInfoMapper.convertPageInfo(req, success, SignAreaSerialMapper(jsonRes))
        } else {
            // Failure handling matches the other mappers: log the serialized response, then throw
            // res.error or a default ApiErrorException.
            val json = ResponseFormatter.toJson(res)
            LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $json")
            throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                res.code,
                res.errMsg ?: "网络异常，请稍后重试",
                json
            )
        }
    }

    /**
     * Page mapping for ladder-priced series, where serialMap values are objects carrying a count
     * and an actual unit price instead of a bare count.
     */
    fun mapLadderPriceServerSerialList(
        req: IPageReq,
        res: NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>
    ): PageInfo<ServerSerial> {
        return if (res.isSuccess) {
            // A null page on success is replaced by an empty one, so the flow emits an empty page.
            val success = res.data ?: try {
                val declaredConstructor = JaPageRes::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                declaredConstructor.newInstance() as JaPageRes<JaSearchServerSeriesRes>
            } catch (e: Exception) {
                LogUtils.error(e)
                throw Exception("数据解析异常")
            }
            // Parsed as JaLadderPriceServerSerialExtRes, because its serialMap entries carry num
            // and actualPrice.
            val jsonRes =
                ResponseFormatter.fromJson(
                    ResponseFormatter.toJson(res.extData),
                    JaLadderPriceServerSerialExtRes::class.java
                )
            JaPageInfoMapper.convertPageInfo(req, success) {
                val serial = jaSearchServerSeriesRemote2ModuleMap.map(it)
                // The lookup uses the id produced by the mapper, so a series absent from serialMap
                // falls into the else branch below with a count of 0.
                val serialExt = jsonRes?.serialMap?.get(serial.id)
                val actualUnitPrice = serialExt?.actualPrice
                // The unit price is only overwritten when the extension data carries one
                if (serialExt != null && actualUnitPrice != null) {
                    // For example, an entry with num 2 and actualPrice 9.90 replaces unitPrice
                    // with 9.90 and sets selectedAmount 2; totals are the page-wide values
                    // repeated on each item.
                    serial.copy(
                        unitPrice = actualUnitPrice,
                        selectedAmount = serialExt.num ?: 0,
                        totalPrice = jsonRes?.totalActualPrice ?: "",
                        totalPriceIsNegotiable = jsonRes?.discussPrice == 1,
                        totalAmount = jsonRes?.goodsTotal ?: 0
                    )
                } else {
                    // An entry with num 2 but no actualPrice keeps the mapper's unitPrice and
                    // still sets selectedAmount 2; a missing entry gives 0.
                    serial.copy(
                        selectedAmount = serialExt?.num ?: 0,
                        totalPrice = jsonRes?.totalActualPrice ?: "",
                        totalPriceIsNegotiable = jsonRes?.discussPrice == 1,
                        totalAmount = jsonRes?.goodsTotal ?: 0
                    )
                }
            }
        } else {
            // Failure handling is identical to the other mappers, so callers see the same
            // exception types whichever search was used.
            val json = ResponseFormatter.toJson(res)
            LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $json")
            throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                res.code,
                res.errMsg ?: "网络异常，请稍后重试",
                json
            )
        }
    }
}
