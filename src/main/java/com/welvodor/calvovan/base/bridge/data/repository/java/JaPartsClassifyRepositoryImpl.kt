/*
 * Loads machine products, spare products, product types, stock and shared-product pages from the
 * classify API and exposes each result as a Flow of ApiResult. Each public call builds a flow of
 * the raw response, converts it to module types, then ends with asApiResultFlow and
 * catchNetworkError(null), so the conversion runs upstream of both. The two page mappers follow
 * one pattern. A successful response without a body becomes an empty page, extData is re-read as a
 * serial map that sets each product's selectedAmount, and a failed response is logged and
 * rethrown.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.asApiResultFlow
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductStockRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerProductRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchSparesProductRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerProductTypeRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductStockReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchSharedProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerProductRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerSerialExtRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSparesProductRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ProductStockInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProductType
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductStockRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductTypeRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedProductRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Receives the API proxy and one mapper per response type. It also passes itself into the wrapping
 * flow classes, which take the repository as an argument.
 */
class JaPartsClassifyRepositoryImpl(
    val javaApi: JaServerClassifyApi.Proxy,
    val db: AppDatabase,
    val jaServerPriClassifyRemote2ModuleMapper: JaServerPriClassifyRemote2ModuleMapper,
    val jaSearchServerSeriesRemote2ModuleMap: JaSearchServerSeriesRemote2ModuleMap,
    val jaSearchServerProductRemote2ModuleMap: JaSearchServerProductRemote2ModuleMap,
    val jaSearchSparesProductRemote2ModuleMap: JaSearchSparesProductRemote2ModuleMap,
    val jaSharedProductRemote2ModuleMapper: JaSharedProductRemote2ModuleMapper,
    val jaProductStockRemote2ModuleMapper: JaProductStockRemote2ModuleMapper,
    val jaServerProductTypeRemote2ModuleMap: JaServerProductTypeRemote2ModuleMap,
) : JaPartsClassifyRepository {
    /**
     * Inside the flow builder, plain this is the FlowCollector, so the repository is named with
     * this@JaPartsClassifyRepositoryImpl. The collector is then handed to CheckPartsStockFlow so
     * it can emit the raw stock response. The mapping flow also gets the request.
     */
    override suspend fun checkPartsStock(req: JaProductStockReq): Flow<ApiResult<ProductStockInfo>> =
        CheckPartsStockMapFlow(flow<JaProductStockRes> { CheckPartsStockFlow(this@JaPartsClassifyRepositoryImpl, req)(this) }, this, req)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * The request is captured in the map lambda because mapServerProductList needs it to build the
     * page info alongside the response.
     */
    override suspend fun getMachineProductList(req: JaPartsProductReq): Flow<ApiResult<PageInfo<ServerProduct>>> =
        FlowHelper.asOriginFlow { javaApi.getMachineProductList(req) }
            .map { res -> mapServerProductList(req, res) }
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * The inner this is the FlowCollector given to fetchProductTypeList. The outer this passed to
     * ProductTypeListMapFlow is the repository.
     */
    override suspend fun getProductTypeList(req: JaProductTypeReq): Flow<ApiResult<List<ServerProductType>>> =
        ProductTypeListMapFlow(flow<List<JaProductTypeRes>> { fetchProductTypeList(req, this) }, this)
            .asApiResultFlow()
            .catchNetworkError(null)

    override suspend fun getSparesProductList(req: JaPartsProductReq): Flow<ApiResult<PageInfo<ServerProduct>>> =
        FlowHelper.asOriginFlow { javaApi.getSparesProductList(req) }
            .map { res -> mapSparesProductList(req, res) }
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * As with the stock check, the repository is qualified explicitly because the builder's
     * receiver is the collector. The request goes to the mapping flow for paging.
     */
    override suspend fun searchFenveNiaProductList(req: JaSearchSharedProductListReq): Flow<ApiResult<PageInfo<SharedProduct>>> =
        FenveNiaProductMapFlow(flow<NetworkResponse<JaPageRes<JaSharedProductRes>>> { emitFenveNiaOrigin(this@JaPartsClassifyRepositoryImpl, req) }, req, this)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * Suppression is needed because the reflective newInstance yields an untyped JaPageRes that is
     * cast to the element type.
     */
    @Suppress("UNCHECKED_CAST")
    fun mapServerProductList(req: IPageReq, res: NetworkResponse<JaPageRes<JaServerProductRes>>): PageInfo<ServerProduct> {
        if (res.isSuccess) {
            // Without a body, fall back to an empty page built through its no-arg constructor
            val result =
                res.data ?: try {
                    val constructor = JaPageRes::class.java.getDeclaredConstructor()
                    // Makes a non-public no-arg constructor usable. If no such constructor exists,
                    // getDeclaredConstructor throws, the error is logged and a generic parse
                    // exception replaces it.
                    constructor.isAccessible = true
                    constructor.newInstance() as JaPageRes<JaServerProductRes>
                } catch (e: Exception) {
                    LogUtils.printException(e)
                    throw Exception("数据解析异常")
                }
            // extData is serialized to JSON and parsed back as JaServerSerialExtRes. The result
            // may be null, which is why the lookups below use safe calls.
            val ext =
                ResponseFormatter.fromJson(
                    ResponseFormatter.toJson(res.extData),
                    JaServerSerialExtRes::class.java,
                )
            return JaPageInfoMapper.convertPageInfo(req, result) {
                val product = jaSearchServerProductRemote2ModuleMap.map(it)
                // The serial map is looked up by product id. For example, with serialMap {12 to
                // 3}, product 12 gets selectedAmount 3, and product 15, absent from the map, gets
                // 0.
                val serialNum = ext?.serialMap?.get(product.id) ?: 0
                return@convertPageInfo product.copy(selectedAmount = serialNum)
            }
        } else {
            val errStr = ResponseFormatter.toJson(res)
            LogUtils.i(LogTag.HTTP.FLOW, "http fail response : $errStr")
            // Rethrows the response's own error when present. Otherwise it builds a default
            // ApiErrorException from the code, the server message or a fixed fallback message, and
            // the serialized response.
            throw res.error ?: NetworkResponse.ApiErrorException.newDefault(res.code, res.errMsg ?: "网络异常，请稍后重试", errStr)
        }
    }

    /**
     * Same structure as mapServerProductList, but the page holds spare-part records that are
     * mapped into ServerProduct.
     */
    @Suppress("UNCHECKED_CAST")
    fun mapSparesProductList(req: IPageReq, res: NetworkResponse<JaPageRes<JaSparesProductRes>>): PageInfo<ServerProduct> {
        if (res.isSuccess) {
            // Without a body, fall back to an empty page built through its no-arg constructor
            val result =
                res.data ?: try {
                    val constructor = JaPageRes::class.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    constructor.newInstance() as JaPageRes<JaSparesProductRes>
                } catch (e: Exception) {
                    LogUtils.printException(e)
                    throw Exception("数据解析异常")
                }
            val ext =
                ResponseFormatter.fromJson(
                    ResponseFormatter.toJson(res.extData),
                    JaServerSerialExtRes::class.java,
                )
            return JaPageInfoMapper.convertPageInfo(req, result) {
                // Spare records go through the spares mapper, so both product lists share the
                // ServerProduct type and the same selectedAmount rule.
                val sparesProduct = jaSearchSparesProductRemote2ModuleMap.map(it)
                val serialNum = ext?.serialMap?.get(sparesProduct.id) ?: 0
                return@convertPageInfo sparesProduct.copy(selectedAmount = serialNum)
            }
        } else {
            val errStr = ResponseFormatter.toJson(res)
            LogUtils.i(LogTag.HTTP.FLOW, "http fail response : $errStr")
            // Failure handling matches the machine list: the serialized response is logged at info
            // level before the error is thrown to the flow.
            throw res.error ?: NetworkResponse.ApiErrorException.newDefault(res.code, res.errMsg ?: "网络异常，请稍后重试", errStr)
        }
    }
}
