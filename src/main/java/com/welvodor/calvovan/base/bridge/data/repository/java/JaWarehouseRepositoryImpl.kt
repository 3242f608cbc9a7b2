/*
 * Turns warehouse and pack operations into remote calls through the JaWarehouseApi proxy, and
 * returns each one as a Flow of ApiResult. Every public method follows the same path. It builds a
 * source flow for one API call, sometimes reshapes the response into a module type such as
 * PageInfo, PackGroup or WarehouseGroup, then wraps the value in ApiResult.Success, and applies
 * catchNetworkError as the last operator. Write operations pass the server's String through,
 * except deletion and update, which emit values taken from the request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaPackRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaWarehouseRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaWarehouseApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackCopyReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackMoveReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWarehouseAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWarehouseUpdateReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.PackGroup
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackPageRes
import kotlinx.coroutines.flow.map

/**
 * This instance is passed as this to the helper flow classes used by getWarehouseList,
 * getSharedPackList and getDialogWarehouseList, along with the request values.
 */
class JaWarehouseRepositoryImpl(
    val api: JaWarehouseApi.Proxy,
    val db: AppDatabase,
    val jaWarehouseRemote2ModuleMap: JaWarehouseRemote2ModuleMap,
    val jaPackRemote2ModuleMap: JaPackRemote2ModuleMap
) : JaWarehouseRepository {

    override suspend fun getWarehouseList(
        userId: String, pageNum: Int,
        pageSize: Int
    ): Flow<ApiResult<PageInfo<WareHouse>>> {
        // The pageNum and pageSize sent to the server are passed again to the page mapping, so
        // both always receive the same values.
        return WarehouseListMappedFlow(WarehouseListFetchFlow(this, userId, pageNum, pageSize), pageNum, pageSize, this)
            .map { ApiResult.Success(it) }
            .catchNetworkError()
    }

    override suspend fun getPackList(
        userId: String,
        favId: String, type: Int?,
        searchValue: String, pageNum: Int, pageSize: Int
    ): Flow<ApiResult<PageInfo<WareHousePack>>> {
        return FlowHelper.asFlow {
            // type may be null and is forwarded unchanged. pageNum and pageSize go both to the
            // request and to toPageInfo, so the page built from the response gets the same number
            // and size that were requested.
            api.getPackList(
                userId,
                favId,
                type,
                searchValue,
                pageNum,
                pageSize
            )
        }.map { toPageInfo(it, pageNum, pageSize) }
            .map { ApiResult.Success(it) }
            .catchNetworkError()
    }

    /**
     * This shares toPageInfo with getPackList, so changes to it affect both lists.
     */
    override suspend fun getPackListFromShare(
        userId: String,
        favId: String,
        shareId: String,
        type: Int?,
        searchValue: String,
        pageNum: Int,
        pageSize: Int
    ): Flow<ApiResult<PageInfo<WareHousePack>>> {
        return FlowHelper.asFlow {
            // Apart from the extra shareId argument, this request and its mapping match
            // getPackList step for step.
            api.getPackListFromShare(
                userId,
                favId,
                shareId,
                type,
                searchValue,
                pageNum,
                pageSize
            )
        }
            .map { toPageInfo(it, pageNum, pageSize) }
            .map { ApiResult.Success(it) }
            .catchNetworkError()
    }

    override suspend fun getSharedPackList(
        shareId: String
    ): Flow<ApiResult<PackGroup>> {
        // Inside the flow builder, this is the FlowCollector, so the label
        // this@JaWarehouseRepositoryImpl is needed to pass the repository itself. The builder is
        // cold: its body runs only when the returned flow is collected, and again on each
        // collection.
        return JaWarehouseRepositoryImplGetSharedPackListMapFlow(flow<JaPackPageRes> { getSharedPackListAsFlow(this@JaWarehouseRepositoryImpl, shareId) }, this)
            .map { ApiResult.Success(it) }
            .catchNetworkError()
    }

    override suspend fun clearPackList(
        id: String
    ): Flow<ApiResult<String>> {
        // The String from the API becomes the Success value unchanged. movePackList,
        // copyToWarehouse, addToWarehouse, addWarehouse and deleteWarehouse follow the same
        // pattern.
        return FlowHelper.asFlow { api.clearPackList(id) }
            .map { ApiResult.Success(it) }
            .catchNetworkError()
    }

    override suspend fun movePackList(
        req: JaPackMoveReq
    ): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.movePackList(req) }
            .map { ApiResult.Success(it) }
            .catchNetworkError()
    }

    override suspend fun copyToWarehouse(
        req: JaPackCopyReq
    ): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.copyToWarehouse(req) }
            .map { ApiResult.Success(it) }
            .catchNetworkError()
    }

    override suspend fun addToWarehouse(
        req: JaPackAddReq
    ): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.addToWarehouse(req) }
            .map { ApiResult.Success(it) }.catchNetworkError()
    }

    override suspend fun deleteFromWarehouse(ids: List<String>): Flow<ApiResult<List<String>>> {
        return FlowHelper.asFlow { api.deleteFromWarehouse(ids) }
            .map { ids }
            .map { ApiResult.Success(it) }
            .catchNetworkError()
    }

    override suspend fun addWarehouse(req: JaWarehouseAddReq): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.addWarehouse(req) }
            .map { ApiResult.Success(it) }
            .catchNetworkError()
    }

    override suspend fun deleteWarehouse(id: String): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.deleteWarehouse(id) }
            .map { ApiResult.Success(it) }
            .catchNetworkError()
    }

    override suspend fun updateWarehouse(req: JaWarehouseUpdateReq): Flow<ApiResult<String>> {
        return FlowHelper.asFlow { api.updateWarehouse(req) }
            .map { req.id }
            .map { ApiResult.Success(it) }
            .catchNetworkError()
    }

    override suspend fun getDialogWarehouseList(
        userId: String, pageNum: Int,
        pageSize: Int, selectLast: Boolean
    ): Flow<ApiResult<WarehouseGroup>> {
        // This uses the same endpoint as getWarehouseList, but the result is grouped for a dialog
        // and selectLast is handed to the grouping instead of paging values.
        return GetDialogWarehouseListMapFlow(getDialogWarehouseListAsFlow(userId, pageNum, pageSize), selectLast, this)
            .map { ApiResult.Success(it) }
            .catchNetworkError()
    }

}
