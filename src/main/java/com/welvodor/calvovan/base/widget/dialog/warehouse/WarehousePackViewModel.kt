package com.welvodor.calvovan.base.widget.dialog.warehouse

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackCopyReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackMoveReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaWarehouseRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.PackGroup
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 单个库内物资信息列表
 */
@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class WarehousePackViewModel @Inject constructor(
    private val repository: JaWarehouseRepository
) :
    ListViewModel() {
    /**
     * Default MutableSharedFlow has no replay and no buffer. Emit suspends until every collector
     * has the value, and a request sent while nothing collects packPages is dropped, so collect
     * first and then call getPackList.
     */
    private val packListRequests = MutableSharedFlow<JaPackListReq>()

    private val sharedPackListRequests = MutableSharedFlow<JaPackListReq>()

    private val packGroupRequests = MutableSharedFlow<String>()

    private val deletePackIds = MutableSharedFlow<List<String>>()

    private val clearPackRequests = MutableSharedFlow<String>()

    private val addPackRequests = MutableSharedFlow<JaPackAddReq>()

    private val copyPackRequests = MutableSharedFlow<JaPackCopyReq>()
    private val movePackRequests = MutableSharedFlow<JaPackMoveReq>()

    /**
     * distinctUntilChanged drops a request equal to the previous one, so asking again for the same
     * page with the same arguments does not reload it.
     */
    val packPages: Flow<PageInfo<WareHousePack>> =
        packListRequests.asSharedFlow().distinctUntilChanged()
            .pageListTransform {
                repository.getPackList(it)
            }

    val sharedPackPages: Flow<PageInfo<WareHousePack>> =
        sharedPackListRequests.asSharedFlow().distinctUntilChanged()
            .pageListTransform {
                repository.getPackListByShared(it)
            }

    val packGroups: Flow<PackGroup> = packGroupRequests.asSharedFlow().distinctUntilChanged()
        .listTransform {
            repository.getPackGroup(it)
        }

    /**
     * flatMapLatest cancels a call still running when a newer request arrives. The transform below
     * passes on only non-null data, so collectors receive nothing for a result without data.
     */
    val addPackResults: Flow<String> = addPackRequests.asSharedFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.addPackToWarehouse(it)
                .map { success(it) }
                .handleErrorOut()
        }
        .transform { result ->
            result.data?.let { emit(it) }
        }

    /**
     * Lists compare by content, so deleting the same ids twice in a row sends only the first call.
     */
    val deletePackResults: Flow<List<String>> = deletePackIds.asSharedFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.deletePackFromWarehouse(it)
                .map { success(it) }
                .handleErrorOut()
        }
        .transform { result ->
            result.data?.let { emit(it) }
        }

    val clearPackResults: Flow<String> = clearPackRequests.asSharedFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.clearPackByWarehouseId(it)
                .map { success(it) }
                .handleErrorOut()
        }
        .transform { result ->
            result.data?.let { emit(it) }
        }

    val copyPackResults: Flow<String> = copyPackRequests.asSharedFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.copyPack(it)
                .map { success(it) }
                .handleErrorOut()
        }
        .transform { result ->
            result.data?.let { emit(it) }
        }

    val movePackResults: Flow<String> = movePackRequests.asSharedFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.movePack(it)
                .handleErrorOut()
        }
        .transform { result ->
            result.data?.let { emit(it) }
        }

    /**
     * A listType of 0 is sent as a null type, and any other value is passed through. The user id
     * is read when the coroutine runs, not when the function is called.
     */
    fun getPackList(warehouseId: String, listType: Int, pageNum: Int, pageSize: Int): Job =
        viewModelScope.launch {
            packListRequests.emit(
                JaPackListReq(
                    warehouseId,
                    type = if (listType == 0) null else listType,
                    userId = LoginHelper.getUserId(),
                    keyword = "",
                    pageNum = pageNum,
                    pageSize = pageSize
                )
            )
        }

    /**
     * 分享链接打开的库房和包信息
     */
    fun getPackListFromShare(
        warehouseId: String,
        shareId: String,
        listType: Int,
        pageNum: Int,
        pageSize: Int
    ): Job =
        viewModelScope.launch {
            // The arguments are positional, so their order must match the JaPackListReq
            // constructor: warehouse, share, type, user, keyword, page number, page size.
            sharedPackListRequests.emit(
                JaPackListReq(
                    warehouseId,
                    shareId,
                    if (listType == 0) null else listType,
                    LoginHelper.getUserId(),
                    "",
                    pageNum,
                    pageSize
                )
            )
        }

    /**
     * This feeds packGroupRequests, so its results arrive on packGroups, not on sharedPackPages.
     */
    fun getSharedPackList(sharedId: String): Job =
        viewModelScope.launch {
            packGroupRequests.emit(
                sharedId
            )
        }

    /**
     * 添加 Pack 到库在
     * @param warehouseId 库房ID
     * @param list  pack 列表
     */
    fun addPackToWarehouse(warehouseId: String, list: List<JaPackAddReq.Pack>): Job =
        viewModelScope.launch {
            addPackRequests.emit(JaPackAddReq(warehouseId, LoginHelper.getUserId(), list))
        }

    fun deletePackFromWarehouse(packIds: List<String>): Job =
        viewModelScope.launch {
            deletePackIds.emit(packIds)
        }

    fun clearPack(warehouseId: String): Job =
        viewModelScope.launch {
            clearPackRequests.emit(warehouseId)
        }

    fun copyPack(fromWarehouseId: String, toWarehouseId: String, movePackIds: List<String>): Job =
        viewModelScope.launch {
            copyPackRequests.emit(
                JaPackCopyReq(
                    fromWarehouseId,
                    toWarehouseId,
                    LoginHelper.getUserId(),
                    movePackIds
                )
            )
        }

    fun movePack(fromWarehouseId: String, toWarehouseId: String, movePackIds: List<String>): Job =
        viewModelScope.launch {
            movePackRequests.emit(
                JaPackMoveReq(
                    fromWarehouseId,
                    toWarehouseId,
                    LoginHelper.getUserId(),
                    movePackIds
                )
            )
        }
}
