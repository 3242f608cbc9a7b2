/*
 * Turns warehouse actions from the UI into repository calls and exposes their results as flows.
 * Each public function launches a coroutine that sends a request into its own channel. The
 * matching state or result flow receives from that channel, runs the repository call through
 * flatMapLatest, reports failures through the inherited layout-state and fail setters, and emits
 * successes. A request only moves once its flow is being collected, so the UI must collect the
 * flows whose results it needs.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWarehouseAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWarehouseUpdateReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaWarehouseRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class WarehouseViewModel @Inject constructor(
    private val repository: JaWarehouseRepository,
) : ListViewModel() {

    /**
     * Each trigger is a rendezvous channel: a request sent before its state or result flow is
     * collected waits for the collector, and each request reaches one collector.
     */
    private val pageRequestFlow = Channel<JaPageReq>()
    private val lastFlagFlow = Channel<Boolean>()
    private val warehouseIdFlow = Channel<String>()
    private val addRequestFlow = Channel<JaWarehouseAddReq>()
    private val updateRequestFlow = Channel<JaWarehouseUpdateReq>()

    /**
     * Returns the launched Job. If pageState is never collected, the send stays suspended until
     * viewModelScope is cancelled.
     */
    fun getWarehouseList(pageNum: Int, pageSize: Int) = viewModelScope.launch {
        pageRequestFlow.send(JaPageReq(pageNum, pageSize))
    }

    /**
     * Every request is made, the first page again too (a refresh after a pack is added or deleted).
     * A newer request cancels the one still loading.
     */
    @Suppress("UNCHECKED_CAST")
    val pageState = pageRequestFlow.receiveAsFlow().flatMapLatest {
        // Read for each request, so a change of logged-in user between calls is picked up. With no
        // user info the request is still made, using the orEmpty id.
        val userId = LoginHelper.getUserInfo()?.userId.orEmpty()
        (repository.getWarehouseList(userId, it.pageNum, it.pageSize) as Flow<ApiResult<PageInfo<WareHouse>>>).onStart {
            // Loading further pages only reports status 11; a refresh shows loading and reports 10
            if (!it.isRefresh) {
                postStatus(11)
                return@onStart
            }
            setLoading(true)
            postStatus(10)
        }.onCompletion {
            // Runs on success, failure and cancellation, so a load cancelled by a newer request
            // does not leave loading switched on.
            setLoading(false)
        }
    }.pageListTransform()

    fun getDialogWarehouseList(isLast: Boolean) = viewModelScope.launch {
        lastFlagFlow.send(isLast)
    }

    /**
     * A cold flow: each collector starts its own receive loop on the same channel, so with two
     * collectors each isLast value reaches only one of them.
     */
    val groupState = flow<WarehouseGroup> {
        lastFlagFlow.receiveAsFlow().flatMapLatest {
            val userId = LoginHelper.getUserInfo()?.userId.orEmpty()
            // Always asks for JaPageReq.noPage's page number and size; only the isLast flag varies
            // between requests.
            repository.getDialogWarehouseList(
                userId,
                JaPageReq.noPage.pageNum,
                JaPageReq.noPage.pageSize,
                it
            ).withLoading()
                .withErrorHandling()
        }.collect {
            // Failures update layout state but are not emitted, so collectors of groupState only
            // ever receive groups.
            if (it is ApiResult.Failure) {
                // Layout state 4 for a missing network, 3 for any other failure
                when (it.throwable) {
                    is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(it.throwable)
            }
            if (it is ApiResult.Success)
                // A success whose value is null emits nothing.
                it.value?.let { group -> emit(group) }
        }
    }

    fun deleteWarehouse(warehouseId: String) = viewModelScope.launch {
        warehouseIdFlow.send(warehouseId)
    }

    val deleteResult = flow<String> {
        // Every delete request is sent, the same id again too. A newer request
        // cancels a delete that has not finished.
        warehouseIdFlow.receiveAsFlow().flatMapLatest {
            // The id is passed on as given, with no user id attached, unlike the add and update
            // requests.
            repository.deleteWarehouse(it)
                .withLoading()
                .withErrorHandling()
        }.collect {
            if (it is ApiResult.Failure) {
                when (it.throwable) {
                    is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(it.throwable)
            }
            if (it is ApiResult.Success)
                emit(it.value)
        }
    }

    fun addWarehouse(name: String) = viewModelScope.launch {
        // The user id is read when addWarehouse is called, not when addResult receives the
        // request, so it is fixed even if the send has to wait for a collector.
        val userId = LoginHelper.getUserInfo()?.userId.orEmpty()
        addRequestFlow.send(JaWarehouseAddReq(userId, name))
    }

    /**
     * Handled like deleteResult: a failure sets layout state and fail, a success emits its value,
     * and a newer add cancels one that has not finished.
     */
    val addResult = flow<String> {
        addRequestFlow.receiveAsFlow().flatMapLatest {
            repository.addWarehouse(it)
                .withLoading()
                .withErrorHandling()
        }.collect {
            if (it is ApiResult.Failure) {
                when (it.throwable) {
                    is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(it.throwable)
            }
            if (it is ApiResult.Success)
                emit(it.value)
        }
    }

    fun modifyWarehouse(warehouseId: String, name: String, isDefault: Boolean) = viewModelScope.launch {
        val userId = LoginHelper.getUserInfo()?.userId.orEmpty()
        updateRequestFlow.send(JaWarehouseUpdateReq(userId, warehouseId, name, isDefault))
    }

    /**
     * Example: modifyWarehouse is called with name A, then with name B before A's update finishes.
     * flatMapLatest cancels A's update, so only B's result can be emitted.
     */
    val updateResult = flow<String> {
        updateRequestFlow.receiveAsFlow().flatMapLatest {
            repository.updateWarehouse(it)
                .withLoading()
                .withErrorHandling()
        }.collect {
            if (it is ApiResult.Failure) {
                when (it.throwable) {
                    is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(it.throwable)
            }
            if (it is ApiResult.Success)
                emit(it.value)
        }
    }

}
