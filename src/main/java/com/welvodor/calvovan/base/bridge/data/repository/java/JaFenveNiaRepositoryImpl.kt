/*
 * Implements the repository by calling two remote API proxies and returning each response as a
 * flow of ApiResult. Every method builds its chain inside with(FlowHelper): it wraps a suspend API
 * call as a flow, maps the raw response to a module type, converts it to ApiResult and ends with
 * catchNetworkError(null). Paged lists and the warehouse info go through dedicated map-flow
 * classes that receive this repository instance. Simpler results use a plain map with a single
 * injected mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedApplyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedWarehouseRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFenveNiaApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedUpdateApplyListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateSharedWarehouseReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartDetail
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedClassify
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedWarehouse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class JaFenveNiaRepositoryImpl(
    val javaApi: JaFenveNiaApi.Proxy,
    val cartApi: JaServerCustomerOrderApi.Proxy,
    val db: AppDatabase,
    val jaSharedWarehouseRemote2ModuleMapper: JaSharedWarehouseRemote2ModuleMapper,
    val jaSharedProductRemote2ModuleMapper: JaSharedProductRemote2ModuleMapper,
    val jaSharedApplyRemote2ModuleMapper: JaSharedApplyRemote2ModuleMapper,
    val jaServerCartDetailRemote2ModuleMapper: JaServerCartDetailRemote2ModuleMapper
) : JaFenveNiaRepository {

    override suspend fun getSharedWarehouseInfo(): Flow<ApiResult<Pair<SharedWarehouse, List<SharedClassify>>>> {
        // with(FlowHelper) puts the helper's members in scope, so asOriginFlow, asFlow and
        // asApiResultFlow can be called without a qualifier.
        return with(FlowHelper) {
            // This call uses asOriginFlow where the others use asFlow, so
            // SharedWarehouseInfoMapFlow gets the response in whatever form asOriginFlow yields,
            // together with this repository.
            SharedWarehouseInfoMapFlow(asOriginFlow { javaApi.getSharedWarehouseInfo() }, this@JaFenveNiaRepositoryImpl)
                .asApiResultFlow()
                .catchNetworkError(null)
        }
    }

    override suspend fun getSharedProductList(req: JaSharedProductListReq): Flow<ApiResult<PageInfo<SharedProduct>>> {
        return with(FlowHelper) {
            // req goes to SharedProductListMapFlow as well as to the API call, so the map flow has
            // the request alongside the response when it builds the PageInfo.
            SharedProductListMapFlow(asFlow { javaApi.getSharedProductList(req) }, req, this@JaFenveNiaRepositoryImpl)
                .asApiResultFlow()
                .catchNetworkError(null)
        }
    }

    override suspend fun addOrUpdateToWarehouse(): Flow<ApiResult<ServerCartDetail>> {
        // The same value is sent to the API as a string and passed to the mapper, so both always
        // agree; for example, 5 becomes "5" in the request.
        val cartType = 5
        return with(FlowHelper) {
            asFlow { cartApi.getServerCartDetail(cartType.toString()) }
                .map { jaServerCartDetailRemote2ModuleMapper.map(cartType, it) }
                .asApiResultFlow()
                .catchNetworkError(null)
        }
    }

    override suspend fun getSharedUpdateApplyDetail(applyId: String): Flow<ApiResult<SharedApplyInfo>> {
        return with(FlowHelper) {
            // The detail is mapped inline by the apply mapper, whereas the list method hands req
            // to SharedUpdateApplyListMapFlow instead.
            asFlow { javaApi.getSharedUpdateApplyDetail(applyId) }
                .map { jaSharedApplyRemote2ModuleMapper.map(it) }
                .asApiResultFlow()
                .catchNetworkError(null)
        }
    }

    override suspend fun getSharedUpdateApplyList(req: JaSharedUpdateApplyListReq): Flow<ApiResult<PageInfo<SharedApplyInfo>>> {
        return with(FlowHelper) {
            SharedUpdateApplyListMapFlow(asFlow { javaApi.getSharedUpdateApplyList(req) }, req, this@JaFenveNiaRepositoryImpl)
                .asApiResultFlow()
                .catchNetworkError(null)
        }
    }

    override suspend fun updateSharedWarehouse(req: JaUpdateSharedWarehouseReq): Flow<ApiResult<Any>> {
        return with(FlowHelper) {
            // There is no mapping step, because the raw response is wrapped directly; this is why
            // the result type is ApiResult<Any>.
            asFlow { javaApi.updateSharedWarehouse(req) }
                .asApiResultFlow()
                .catchNetworkError(null)
        }
    }


}
