/*
 * Turns order numbers from the UI into streams of engineer-order results. Each public request
 * method launches a coroutine that sends the number into its own channel, and the matching public
 * Flow reads that channel, calls the repository and emits only usable values. The status-changing
 * operations share dealOrderOperate, which turns a failure into a page layout state and then
 * either reports the error or pushes a refresh signal onto messages. A request is only processed
 * once the UI collects the matching flow, because each send waits for a receiver.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaEngineerOrderRepository
import com.welvodor.calvovan.base.bridge.module.service.order.DepartureSuggestInfo
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import com.welvodor.calvovan.base.net.ApiErrorCodeManager
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Each Channel() here has no buffer, so a send waits until its flow below is being collected, and
 * receiveAsFlow hands each order number to one collector only.
 */
@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class OrderDetailViewModel @Inject constructor(
    internal val repository: JaEngineerOrderRepository,
) : ListViewModel() {

    // 初始化查询详单信息类
    private val initOrderDetailRequests = Channel<String>()

    // 获取详单信息类
    private val orderDetailRequests = Channel<String>()

    // 拒单类
    private val rejectRequests = Channel<String>()

    // 确认订单类
    private val confirmRequests = Channel<String>()

    // 出发专用
    private val goToOnsiteRequests = Channel<String>()

    // 到场专用
    private val arriveOnsiteRequests = Channel<String>()

    // 完成专用
    private val completedOnsiteRequests = Channel<String>()

    // 验收不通过刷新
    private val acceptNotPassRequests = Channel<String>()

    // 出发建议
    private val departureSuggestRequests = Channel<String>()

    // 拒单等状态刷新类
    private val statusRefreshRequests = Channel<String>()

    /**
     * The first load and later reloads make the same repository call but use separate channels, so
     * their results arrive on separate flows. conflate keeps only the newest waiting order number
     * while a load runs, and filterNotNull drops any null coming out of listTransform.
     */
    val initOrderDetailLiveData: Flow<EngineerOrderDetail> = initOrderDetailRequests
        .receiveAsFlow()
        .conflate()
        .listTransform {
            repository.getEngineerOrderDetail(it)
        }.filterNotNull()

    val orderDetailLiveData: Flow<EngineerOrderDetail> = orderDetailRequests
        .receiveAsFlow()
        .conflate()
        .listTransform {
            repository.getEngineerOrderDetail(it)
        }.filterNotNull()

    /**
     * flatMapLatest cancels a repository call that is still running when a newer order number
     * arrives, so only the latest request's result reaches the transform; the other operation
     * flows below work the same way.
     */
    val rejectResult: Flow<EngineerOrderStatusInfo> = rejectRequests
        .receiveAsFlow()
        .conflate()
        .flatMapLatest {
            repository.rejectOrder(it)
        }.transform {
            // dealOrderOperate emits successes through this collector and handles failures itself,
            // so a failed operation emits nothing here.
            dealOrderOperate(it, this)
        }

    val confirmResult: Flow<EngineerOrderStatusInfo> = confirmRequests
        .receiveAsFlow()
        .conflate()
        .flatMapLatest {
            repository.confirmOrder(it)
        }.transform {
            dealOrderOperate(it, this)
        }

    val goToOnsiteResult: Flow<EngineerOrderStatusInfo> = goToOnsiteRequests
        .receiveAsFlow()
        .conflate()
        .flatMapLatest {
            repository.goToOnsite(it)
        }.transform {
            dealOrderOperate(it, this)
        }

    val arriveOnsiteResult: Flow<EngineerOrderStatusInfo> = arriveOnsiteRequests
        .receiveAsFlow()
        .conflate()
        .flatMapLatest {
            repository.arriveOnsite(it)
        }.transform {
            dealOrderOperate(it, this)
        }

    val completedOnsiteResult: Flow<EngineerOrderStatusInfo> = completedOnsiteRequests
        .receiveAsFlow()
        .conflate()
        .flatMapLatest {
            repository.completeOnsite(it)
        }.transform {
            dealOrderOperate(it, this)
        }

    val acceptNotPassResult: Flow<EngineerOrderStatusInfo> = acceptNotPassRequests
        .receiveAsFlow()
        .conflate()
        .flatMapLatest {
            repository.gotAcceptNotPassMsg(it)
        }.transform {
            dealOrderOperate(it, this)
        }

    /**
     * Carries the refresh signal from dealOrderOperate when the server reports that the order
     * status changed; the only value ever sent is an empty string, so only its arrival matters.
     */
    val messages: Flow<String> = statusRefreshRequests
        .receiveAsFlow()
        .conflate()

    val departureSuggestResult: Flow<DepartureSuggestInfo> = departureSuggestRequests
        .receiveAsFlow()
        .conflate()
        .flatMapLatest {
            repository.getDepartureSuggest(it)
        }.transform {
            // Unlike the order operations, a failed suggestion is dropped without changing the
            // layout state or reporting an error.
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }

    /**
     * Each request method returns the launched Job, which stays suspended in send until the
     * matching flow is collected or viewModelScope is cancelled.
     */
    fun getInitOrderDetail(orderNumber: String) = viewModelScope.launch {
        initOrderDetailRequests.send(orderNumber)
    }

    fun getOrderDetail(orderNumber: String) = viewModelScope.launch {
        orderDetailRequests.send(orderNumber)
    }

    fun rejectOrder(orderNumber: String) = viewModelScope.launch {
        rejectRequests.send(orderNumber)
    }

    fun confirmOrder(orderNumber: String) = viewModelScope.launch {
        confirmRequests.send(orderNumber)
    }

    fun getDepartureSuggest(orderNumber: String) = viewModelScope.launch {
        departureSuggestRequests.send(orderNumber)
    }

    fun goToOnsite(orderNumber: String) = viewModelScope.launch {
        goToOnsiteRequests.send(orderNumber)
    }

    fun arriveOnsite(orderNumber: String) = viewModelScope.launch {
        arriveOnsiteRequests.send(orderNumber)
    }

    fun completedOnsiteServer(orderNumber: String) = viewModelScope.launch {
        completedOnsiteRequests.send(orderNumber)
    }

    fun gotAcceptNotPassMsg(orderNumber: String) = viewModelScope.launch {
        acceptNotPassRequests.send(orderNumber)
    }

    /**
     * For example, a Failure holding a NoNetException that is not a status-change error sets
     * STATE_NO_NETWORK and then passes that exception to setFail, while any ApiResult case other
     * than Success or Failure is ignored.
     */
    private suspend fun dealOrderOperate(
        result: ApiResult<EngineerOrderStatusInfo>,
        flowCollector: FlowCollector<EngineerOrderStatusInfo>,
    ) {
        when (result) {
            is ApiResult.Failure -> {
                // Sending the refresh signal waits until messages is collected, so while nobody
                // collects messages this operation's flow stays suspended at that send.
                val throwable = result.throwable
                // 无网络与其他错误展示不同的页面状态
                if (throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // 订单状态已经变更
                if (ApiErrorCodeManager.isOrderStatusChanged(throwable)) {
                    // 通知刷新
                    statusRefreshRequests.send("")
                } else {
                    setFail(throwable)
                }
            }
            is ApiResult.Success -> flowCollector.emit(result.value)
            else -> {}
        }
    }
}
