/*
 * Loads and updates shared warehouse data for a screen. Each request method launches a coroutine
 * in viewModelScope that sends its argument into a private channel, and the matching public flow
 * turns those values into repository calls. The channels are unbuffered, so each send suspends
 * until a collector of the matching flow takes the value; with no collector, the launched
 * coroutine waits until the scope is cancelled. receiveAsFlow hands each value to only one
 * collector, so several collectors of one flow split the requests between them.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import androidx.lifecycle.viewModelScope

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedUpdateApplyListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateSharedWarehouseReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFenveNiaRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedClassify
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedWarehouse
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class FenveNiaViewModel @Inject constructor(
    private val repository: JaFenveNiaRepository,
) : ListViewModel() {
    private val warehouseInfoRequests = Channel<String>()
    fun requestWarehouseInfo() = viewModelScope.launch {
        // The empty string only triggers the load; the flatMapLatest block below ignores its
        // value.
        warehouseInfoRequests.send("")
    }

    /**
     * The trigger is always the same string, and every call reaches the repository, so the data
     * can be reloaded.
     */
    val warehouseInfo: Flow<Pair<SharedWarehouse, List<SharedClassify>>> =
        warehouseInfoRequests.receiveAsFlow()
            .flatMapLatest {
                // flatMapLatest cancels a load still running when a newer request arrives, so only
                // the newest call's results reach the collector.
                repository.getSharedWarehouseInfo().withLoading().withFailure()
            }
            .transform {
                // Results other than ApiResult.Success are dropped here, so a failed load emits
                // nothing to the collector.
                if (it is ApiResult.Success) {
                    emit(it.data)
                }
            }

    private val productListRequests = Channel<JaSharedProductListReq>()
    fun requestProductList(req: JaSharedProductListReq) = viewModelScope.launch {
        productListRequests.send(req)
    }

    /**
     * Each request is turned into a repository call by ListViewModel's pageListTransform, whose
     * output is one PageInfo of SharedProduct.
     */
    val productPage: Flow<PageInfo<SharedProduct>> = productListRequests.receiveAsFlow()
        .pageListTransform { repository.getSharedProductList(it) }

    private val updateWarehouseRequests = Channel<JaUpdateSharedWarehouseReq>()
    fun requestUpdateWarehouse(req: JaUpdateSharedWarehouseReq) = viewModelScope.launch {
        updateWarehouseRequests.send(req)
    }

    /**
     * Every request is sent, including one equal to the previous request.
     */
    val updateWarehouseResult: Flow<Any> = updateWarehouseRequests.receiveAsFlow()
        .flatMapLatest {
            // A newer update request cancels one still in flight, and the earlier update's result
            // is then never emitted.
            repository.updateSharedWarehouse(it).withLoading().withFailure()
        }.transform {
            if (it is ApiResult.Success) {
                emit(it.data)
            }
        }

    private val updateApplyListRequests = Channel<JaSharedUpdateApplyListReq>()
    fun requestUpdateApplyList(req: JaSharedUpdateApplyListReq) = viewModelScope.launch {
        updateApplyListRequests.send(req)
    }

    /**
     * Although the channel is named for updates, this flow loads pages of apply records through
     * getSharedUpdateApplyList.
     */
    val applyListPage: Flow<PageInfo<SharedApplyInfo>> = updateApplyListRequests.receiveAsFlow()
        .pageListTransform { repository.getSharedUpdateApplyList(it) }

    private val applyDetailRequests = Channel<String>()
    fun requestApplyDetail(applyId: String) = viewModelScope.launch {
        applyDetailRequests.send(applyId)
    }

    /**
     * The applyId passed to requestApplyDetail goes straight to the detail call, and this flow
     * emits single SharedApplyInfo values rather than pages.
     */
    val applyDetail: Flow<SharedApplyInfo> = applyDetailRequests.receiveAsFlow()
        .listTransform { repository.getSharedUpdateApplyDetail(it) }
}
