/*
 * Turns calls from the UI into requests for a warehouse's packs and exposes their results as
 * flows. Each public method launches a coroutine in viewModelScope that sends one request into a
 * private unbuffered channel. The matching flow reads that channel and maps each request to work
 * through flatMapLatest, so a newer request cancels one still running. The results then pass
 * through a shared transform before reaching the collector. Because the channels hold nothing, a
 * request waits until its flow is collected. The share-link list and the share-group flow drop a
 * request equal to the one before it; the other flows act on every request.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 单个库内物资信息列表
 */
@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class WarehousePackViewModel @Inject constructor(
    internal val repository: JaWarehouseRepository
) :
    ListViewModel() {
    /**
     * Each request is a rendezvous channel: a request sent before packPages is collected waits
     * for the collector, and each request reaches one collector.
     */
    private val packListRequests = Channel<JaPackListReq>()

    /**
     * Requests for a warehouse opened from a share link, read only by sharedPackPages.
     */
    private val sharedPackListRequests = Channel<JaPackListReq>()

    /**
     * Share ids read by packGroups; the same id sent twice in a row triggers only one load.
     */
    private val packGroupRequests = Channel<String>()

    /**
     * Id lists of packs to delete, read by deletePackResults.
     */
    private val deletePackIds = Channel<List<String>>()

    /**
     * Ids of warehouses whose packs are to be cleared.
     */
    private val clearPackRequests = Channel<String>()

    private val addPackRequests = Channel<JaPackAddReq>()

    /**
     * Copy and move requests carry the source and target warehouse, the user id read when the call
     * is made, and the pack ids.
     */
    private val copyPackRequests = Channel<JaPackCopyReq>()
    private val movePackRequests = Channel<JaPackMoveReq>()

    /**
     * Every page request is made, the first page again too (a refresh after packs are deleted, moved
     * or copied). Each request runs through its piece beside this class (pageListTransform,
     * addPackFlow …) and each result through its transform.
     */
    val packPages: Flow<PageInfo<WareHousePack>> =
        packListRequests.receiveAsFlow()
            .flatMapLatest {
                // The function runs inside the flow builder, so what it emits becomes this flow's
                // output; the type argument fixes the element type it may emit.
                flow<ApiResult<PageInfo<WareHousePack>>> {
                    pageListTransform(it, this@WarehousePackViewModel, this@WarehousePackViewModel)
                }
            }
            .pageListTransform()

    /**
     * Unlike packPages, distinctUntilChanged drops a request equal to the previous one, with
     * equality as JaPackListReq defines it, so repeating the same page call does not reload it.
     * Generic types are erased at runtime, so the cast changes only the static element type.
     */
    @Suppress("UNCHECKED_CAST")
    val sharedPackPages: Flow<PageInfo<WareHousePack>> =
        sharedPackListRequests.receiveAsFlow().distinctUntilChanged()
            .flatMapLatest {
                // A null shareId is passed as an empty string by orEmpty.
                repository.getPackListFromShare(
                    it.userId, it.favId, it.shareId.orEmpty(), it.type, it.searchValue, it.pageNum, it.pageSize
                ) as Flow<ApiResult<PageInfo<WareHousePack>>>
            }
            .pageListTransform()

    /**
     * This is a cold flow: the channel is read only while the flow is collected, and each new
     * collection builds the chain again. A channel hands each element to one receiver, so two
     * collectors would split the requests between them.
     */
    val packGroups: Flow<PackGroup> = flow {
        transformListResults(packGroupRequests.receiveAsFlow().distinctUntilChanged()
            .flatMapLatest {
                flow { sharedPackListFlow(this@WarehousePackViewModel, this@WarehousePackViewModel, it) }
            }, this@WarehousePackViewModel)
    }

    /**
     * flatMapLatest cancels a call still running when a newer request arrives. Only successful
     * data is passed on; a failure sets the layout state and reports the error.
     */
    @Suppress("UNCHECKED_CAST")
    val addPackResults: Flow<String> = (addPackRequests.receiveAsFlow()
        .flatMapLatest { flow { addPackFlow(this@WarehousePackViewModel, it) } } as Flow<ApiResult<String>>)
        .handleResults(this)

    /**
     * Every delete request is sent, including the same ids again in a row.
     */
    @Suppress("UNCHECKED_CAST")
    val deletePackResults: Flow<List<String>> = (deletePackIds.receiveAsFlow()
        .flatMapLatest { flow { deletePackFlow(this@WarehousePackViewModel, it) } } as Flow<ApiResult<List<String>>>)
        .handleResults(this)

    /**
     * A newer clear request cancels one still running; the result flow and this view model both go
     * to clearPackResultFlow.
     */
    @Suppress("UNCHECKED_CAST")
    val clearPackResults: Flow<String> = clearPackResultFlow(clearPackRequests.receiveAsFlow()
        .flatMapLatest { flow { clearPackFlow(this@WarehousePackViewModel, it) } } as Flow<ApiResult<String>>, this)

    /**
     * As with clear, a newer copy cancels a copy still in flight.
     */
    @Suppress("UNCHECKED_CAST")
    val copyPackResults: Flow<String> = copyPackResultFlow(copyPackRequests.receiveAsFlow()
        .flatMapLatest { flow { copyPackFlow(this@WarehousePackViewModel, it) } } as Flow<ApiResult<String>>, this)

    /**
     * The same cancel-on-newer rule applies to moves.
     */
    @Suppress("UNCHECKED_CAST")
    val movePackResults: Flow<String> = movePackResultFlow(movePackRequests.receiveAsFlow()
        .flatMapLatest { flow { movePackFlow(this@WarehousePackViewModel, it) } } as Flow<ApiResult<String>>, this)

    /**
     * A listType of 0 becomes a null type, for example 0 → null and 2 → 2, and searchValue is
     * always empty. The coroutine stays suspended in send until packPages is collected. Cancelling
     * the returned Job, or clearing the view model, drops a request that has not yet been
     * received.
     */
    fun getPackList(warehouseId: String, listType: Int, pageNum: Int, pageSize: Int): Job =
        viewModelScope.launch {
            packListRequests.send(
                JaPackListReq(
                    warehouseId,
                    type = if (listType == 0) null else listType,
                    userId = LoginHelper.getUserId(),
                    searchValue = "",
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
            // The arguments are positional, so their order must follow JaPackListReq's
            // constructor. The type is mapped as in getPackList.
            sharedPackListRequests.send(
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
     * Only the share id is sent; packGroups turns it into the load.
     */
    fun getSharedPackList(sharedId: String): Job =
        viewModelScope.launch {
            packGroupRequests.send(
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
            // The user id is read from LoginHelper when this is called, not stored in the view
            // model.
            addPackRequests.send(JaPackAddReq(warehouseId, LoginHelper.getUserId(), list))
        }

    /**
     * The ids are sent as given, so an empty list is still sent as a request.
     */
    fun deletePackFromWarehouse(packIds: List<String>): Job =
        viewModelScope.launch {
            deletePackIds.send(packIds)
        }

    /**
     * The call waits until clearPackResults is collected.
     */
    fun clearPack(warehouseId: String): Job =
        viewModelScope.launch {
            clearPackRequests.send(warehouseId)
        }

    /**
     * The pack ids are copied from fromWarehouseId to toWarehouseId under the current user.
     */
    fun copyPack(fromWarehouseId: String, toWarehouseId: String, movePackIds: List<String>): Job =
        viewModelScope.launch {
            copyPackRequests.send(
                JaPackCopyReq(
                    fromWarehouseId,
                    toWarehouseId,
                    LoginHelper.getUserId(),
                    movePackIds
                )
            )
        }

    /**
     * This builds the same fields as copyPack, but sends them as a move request.
     */
    fun movePack(fromWarehouseId: String, toWarehouseId: String, movePackIds: List<String>): Job =
        viewModelScope.launch {
            movePackRequests.send(
                JaPackMoveReq(
                    fromWarehouseId,
                    toWarehouseId,
                    LoginHelper.getUserId(),
                    movePackIds
                )
            )
        }
}
