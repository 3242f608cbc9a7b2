/*
 * Turns one-shot load requests into repository loads for a classification screen. Each public load
 * function sends a value into a private channel. A matching flow then receives it, drops a value
 * equal to the previous one, switches to a fresh repository flow with flatMapLatest, and maps
 * ApiResult outcomes into layout states and status codes before emitting data. Primary classifies,
 * history serials and combined selection data all follow this path, and the selection flow is also
 * shared in viewModelScope. Results arrive only while something collects these flows, since each
 * channel send waits for a receiver.
 */
package com.welvodor.calvovan.product.viewmodel

import androidx.lifecycle.viewModelScope

import com.welvodor.calvovan.base.bridge.data.error.ListEmptyException
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.SerialProductReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.selection.HistorySerial
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.distinctUntilChanged

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ClassifyViewModel @Inject constructor(
    private val repository: JaSelectionRepository
) : ListViewModel() {

    /**
     * Rendezvous channels: a send in a load function suspends inside viewModelScope until the
     * matching flow is being collected, and receiveAsFlow hands each value to just one collector
     * if several collect at once.
     */
    private val primaryClassifyTrigger = Channel<String>()

    private val historySerialTrigger = Channel<String>()

    private val secondaryClassifyTrigger = Channel<String>()

    private val selectionRequestFlow = Channel<SerialProductReq>()

    /**
     * flatMapLatest cancels a primary-classify load still in flight when a new trigger arrives, so
     * only the newest request's results are emitted.
     */
    val primaryClassifyList: Flow<List<PrimaryClassify>> = primaryClassifyTrigger.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.getMyPrimaryClassify(LoginHelper.getUserInfo()).onLoadingStart {
                setLayoutState(LayoutStateType.STATE_LOADING)
            }
        }.transform {
            // Failures only change the layout state and emit nothing, so collectors keep the last
            // list they received.
            if (it is ApiResult.Failure) {
                val throwable = it.throwable
                val notifyError = false
                if (throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                if (notifyError) {
                    setFail(throwable)
                }
            }
            if (it is ApiResult.Success) {
                setLayoutState(LayoutStateType.STATE_CONTENT)
                emit(it.value)
            }
        }

    /**
     * distinctUntilChanged means asking twice in a row for the same primaryId loads history once;
     * a different id in between lets the first id load again.
     */
    val historySerialList: Flow<List<HistorySerial>> = historySerialTrigger.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.getHistorySerialsProduct(it)
        }.transform {
            // A failed history load emits an empty list, so the UI clears its history rather than
            // showing an error; the layout state is left untouched here.
            if (it is ApiResult.Failure) {
                // 历史记录不处理错误
                it.throwable
                emit(emptyList<HistorySerial>())
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }

    /**
     * Returns the launched Job; the send stays suspended until historySerialList is being
     * collected.
     */
    fun loadHistorySerial(primaryId: String) = viewModelScope.launch {
        historySerialTrigger.send(primaryId)
    }

    /**
     * Unlike the primary flow, an empty successful list sets the empty state and emits nothing, so
     * collectors keep their previous list. Status 10 is posted when a load starts, and 13 when its
     * repository flow completes or is cancelled by a newer trigger.
     */
    private val secondaryClassify: Flow<List<SecondaryClassify>> = secondaryClassifyTrigger.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.getSecondaryClassifyByPrimary(it).onStart {
                postStatus(10)
            }.onCompletion {
                postStatus(13)
            }
        }.transform {
            if (it is ApiResult.Failure) {
                val throwable = it.throwable
                val notifyError = false
                if (throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                if (notifyError) {
                    setFail(throwable)
                }
            }
            if (it is ApiResult.Success) {
                if (it.value.isEmpty()) {
                    setLayoutState(LayoutStateType.STATE_EMPTY)
                } else {
                    setLayoutState(LayoutStateType.STATE_CONTENT)
                    emit(it.value)
                }
            }
        }

    /**
     * Starts at 0, so the first trigger sent is "1" and the second is "2".
     */
    private var primaryClassifyRequestCount = 0

    fun loadMyPrimaryClassify() = viewModelScope.launch {
        // Only the arrival matters; the sent value is never read, but it differs per call.
        primaryClassifyTrigger.send((++primaryClassifyRequestCount).toString())
    }

    /**
     * Shared with WhileSubscribed(5_000) and no replay: the upstream keeps running five seconds
     * after the last subscriber leaves, and a collector that subscribes late sees only later
     * results, not the most recent one.
     */
    val selectionCombineDataState: SharedFlow<SecondaryClassifyCombineData> = selectionRequestFlow.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest { request ->
            repository.getSecondaryClassifyCombineData(request.primaryId, request.secondaryId, request.filter)
                .onStart {
                    // request.needLoading decides whether the full loading state is shown; status
                    // 10 is posted either way.
                    if (request.needLoading) {
                        setLayoutState(LayoutStateType.STATE_LOADING)
                    }
                    postStatus(10)
                }
        }.transform {
            if (it is ApiResult.Failure) {
                val throwable = it.throwable
                if (throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else if (throwable is ListEmptyException) {
                    setLayoutState(LayoutStateType.STATE_EMPTY)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
            }
            // A success always emits, even when there are no serials. For example, a null
            // serialList posts 13, then 16, and still emits the data; a non-empty one posts 13,
            // then 12.
            if (it is ApiResult.Success) {
                val data = it.value
                setLayoutState(LayoutStateType.STATE_CONTENT)
                postStatus(13)
                if (data.serialList.isNullOrEmpty()) {
                    postStatus(16)
                } else {
                    postStatus(12)
                }
                emit(data)
            }
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /**
     * The filter is logged through ResponseFormatter before sending. A request equal to the
     * previous one, by SerialProductReq's equals, is dropped by distinctUntilChanged and does not
     * reload.
     */
    fun loadSelectionCombineData(primaryId: String, secondaryId: String, filter: List<ThirdFilter>?, needSketch: Boolean) = viewModelScope.launch {
        LogUtils.d("filter: " + ResponseFormatter.format(filter))
        val request = SerialProductReq(primaryId, secondaryId, filter, needSketch)
        selectionRequestFlow.send(request)
    }

}
