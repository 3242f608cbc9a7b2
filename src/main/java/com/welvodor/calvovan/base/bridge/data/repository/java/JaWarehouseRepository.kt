/*
 * Declares the warehouse contract: creating, updating, listing and deleting warehouses, and
 * adding, deleting, copying, moving, clearing and listing packs, including through a share id.
 * Every method is a suspend function returning a Flow of ApiResult, to be collected in a
 * coroutine. Most list calls take an explicit pageNum and pageSize rather than a request object.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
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

interface JaWarehouseRepository {
    suspend fun addWarehouse(req: JaWarehouseAddReq): Flow<ApiResult<String>>
    suspend fun updateWarehouse(req: JaWarehouseUpdateReq): Flow<ApiResult<String>>
    /**
     * Pages by pageNum and pageSize for one userId, and the resulting page may be null.
     */
    suspend fun getWarehouseList(
        userId: String,
        pageNum: Int,
        pageSize: Int
    ): Flow<ApiResult<PageInfo<WareHouse>?>>

    suspend fun deleteWarehouse(id: String): Flow<ApiResult<String>>
    /**
     * Same paging inputs plus selectLast, but answers with a single nullable WarehouseGroup
     * instead of a PageInfo.
     */
    suspend fun getDialogWarehouseList(
        userId: String,
        pageNum: Int,
        pageSize: Int,
        selectLast: Boolean
    ): Flow<ApiResult<WarehouseGroup?>>

    suspend fun addToWarehouse(req: JaPackAddReq): Flow<ApiResult<String>>
    /**
     * Deletes several entries by id in one call, and the result is a nullable list of String.
     */
    suspend fun deleteFromWarehouse(ids: List<String>): Flow<ApiResult<List<String>?>>
    /**
     * type may be null while searchValue is always a non-null String, so callers must pass a value
     * even when not searching.
     */
    suspend fun getPackList(
        userId: String,
        favId: String,
        type: Int?,
        searchValue: String,
        pageNum: Int,
        pageSize: Int
    ): Flow<ApiResult<PageInfo<WareHousePack>?>>

    /**
     * Same filters and paging as getPackList, with an extra shareId.
     */
    suspend fun getPackListFromShare(
        userId: String,
        favId: String,
        shareId: String,
        type: Int?,
        searchValue: String,
        pageNum: Int,
        pageSize: Int
    ): Flow<ApiResult<PageInfo<WareHousePack>?>>

    suspend fun copyToWarehouse(req: JaPackCopyReq): Flow<ApiResult<String>>
    suspend fun movePackList(req: JaPackMoveReq): Flow<ApiResult<String>>
    suspend fun clearPackList(id: String): Flow<ApiResult<String>>
    /**
     * Takes only a shareId and returns an unpaged, nullable PackGroup.
     */
    suspend fun getSharedPackList(shareId: String): Flow<ApiResult<PackGroup?>>
}
