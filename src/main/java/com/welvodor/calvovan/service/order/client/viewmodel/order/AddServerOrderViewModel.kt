/*
 * Holds the state for building an add-on service order. Each user action is sent into its own
 * channel, and each channel feeds a flow that calls the server and emits the result. The public
 * methods launch a coroutine in viewModelScope that only builds a request and sends it. The
 * matching flow skips a request equal to the previous one, cancels the call still running when a
 * new one arrives, and turns each ApiResult into values. Loading is switched on before the detail
 * load and the create call and switched off when any result arrives. Failures go to setFail, or to
 * orderOffShelvedBlock for goods updates.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateAddServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.response.JaExpectTimeRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerOrderGoodsRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaAddServerOrderRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Overrides the pre-order flows and actions of AbsOrderViewModel. Reads and updates go through
 * repository, and the final create call goes through addRepository.
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class AddServerOrderViewModel @Inject constructor(
    private val repository: JaServerOrderRepository,
    private val addRepository: JaAddServerOrderRepository
) : AbsOrderViewModel() {
    /**
     * Each Channel() here has no buffer, so a send suspends until the collector of the matching
     * flow takes the value. Through receiveAsFlow a value reaches only one collector, so if a flow
     * is collected twice, the two collectors split the values between them.
     */
    private val serviceBehaviorChannel: Channel<ServiceBehavior> = Channel()
    private val preOrderIdChannel: Channel<String> = Channel()
    /**
     * Each kind of change has its own channel, so a new request cancels only a running call of the
     * same kind. For example, an address change does not cancel a goods update still in flight.
     */
    private val goodsListChannel: Channel<JaUpdateServerPreOrderReq> = Channel()
    private val addressChannel: Channel<JaUpdateServerPreOrderReq> = Channel()
    private val failureTimeChannel: Channel<JaUpdateServerPreOrderReq> =
        Channel()
    private val installationTimeChannel: Channel<JaUpdateServerPreOrderReq> =
        Channel()
    private val deliveryModeChannel: Channel<JaUpdateServerPreOrderReq> =
        Channel()
    private val expectTimeChannel: Channel<JaUpdateServerPreOrderReq> = Channel()
    private val discountChannel: Channel<JaUpdateServerPreOrderReq> =
        Channel()
    private val createRequestChannel: Channel<JaCreateAddServerOrderReq> =
        Channel()

    /**
     * 预订单ID
     */
    private val serviceIdFlow: Flow<String> = run {
        // An equal behavior sent again is skipped. A new behavior drops the pre-order creation
        // still running for the previous one.
        val resultFlow = serviceBehaviorChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { behavior ->
                setLoading(true)
                // The add-on pre-order is made from the behavior's cart, as the choose screens do.
                behavior.createPreOrder(repository)
            }
        resultFlow.successValues()
    }

    /**
     * 预订单详情
     */
    override val preOrderFlow: Flow<ServerPreOrder> = run {
        // Loading switched on here is switched off in successValues once the detail result
        // arrives. Sending the same id twice in a row makes no second request, because the equal
        // id is skipped.
        val resultFlow = preOrderIdChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { preOrderId ->
                setLoading(true)
                repository.getServerPreOrderDetail(preOrderId)
            }

        resultFlow.successValues()
    }

    /**
     * 地址
     */
    override val preOrderListFlow: Flow<ServerPreOrder> = run {
        // Address changes do not switch loading on, but successValues still switches it off when
        // the result comes.
        val resultFlow = addressChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                repository.updateServerPreOrderDetail(request)
            }
        resultFlow.successValues()
    }

    /**
     * 故障时间
     */
    private val failureTimeFlow: Flow<ServerPreOrder> = run {
        // Fed by updatePreOrderFailureTime and read through getFailureTimeFlow.
        val resultFlow = failureTimeChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                repository.updateServerPreOrderDetail(request)
            }
        resultFlow.successValues()
    }

    /**
     * 施工时间
     */
    private val installationTimeFlow: Flow<ServerPreOrder> = run {
        // Fed by updatePreOrderInstallationTime and read through getInstallationTimeFlow.
        val resultFlow = installationTimeChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                repository.updateServerPreOrderDetail(request)
            }
        resultFlow.successValues()
    }

    /**
     * 商品和调整数量
     */
    override val failedPreOrderFlow: Flow<ServerPreOrder> = run {
        // Only the goods update's failures go through orderOffShelvedBlock, unlike the other update
        // flows.
        val resultFlow = goodsListChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                repository.updateServerPreOrderDetail(request)
            }
        // With this handler, a failed goods update does not reach the default setFail handler.
        // What happens to it is left to orderOffShelvedBlock.
        resultFlow.successValues(errorHandler = orderOffShelvedBlock)
    }

    /**
     * 物流方式
     */
    override val currentPreOrderFlow: Flow<ServerPreOrder> = run {
        // Fed by changeDeliveryMode. A new mode cancels the update still running for the previous
        // one.
        val resultFlow = deliveryModeChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                repository.updateServerPreOrderDetail(request)
            }
        resultFlow.successValues()
    }

    /**
     * 期望交付时间
     */
    override val confirmedPreOrderFlow: Flow<ServerPreOrder> = run {
        val resultFlow = expectTimeChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                repository.updateServerPreOrderDetail(request)
            }
        resultFlow.successValues()
    }

    /**
     * 优惠券
     */
    override val pendingPreOrderFlow: Flow<ServerPreOrder> = run {
        // Fed by applyCoupons.
        val resultFlow = discountChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                repository.updateServerPreOrderDetail(request)
            }
        resultFlow.successValues()
    }

    /**
     * 新增服务结果
     */
    private val createResultFlow: Flow<Any?> = run {
        // A resent equal request is skipped, so retrying the same request sends nothing.
        val resultFlow = createRequestChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                setLoading(true)
                addRepository.createAddServerOrder(request)
            }
        // A success is emitted even when its payload is null; a failure emits nothing.
        resultFlow.transform { res ->
            setLoading(false)
            // Loading, switched on before the call, is switched off here for either result before
            // the value is handled.
            when (res) {
                is ApiResult.Success -> emit(res.value)
                is ApiResult.Failure -> setFail(res.throwable)
            }
        }
    }

    /**
     * The returned Job stays suspended on send until preOrderFlow is collected. Cancelling it
     * before then drops the id.
     */
    override fun loadPreOrder(preOrderId: String): Job {
        return viewModelScope.launch {
            preOrderIdChannel.send(preOrderId)
        }
    }

    override fun applyCoupons(preOrderId: String, couponsId: String, account: String?): Job =
        viewModelScope.launch {
            val discountRequest = JaUpdateServerPreOrderReq.JaOrderDiscountReq(
                id = couponsId,
                account = account
            )
            // The discount travels inside the goods request. Only the coupon id and the account
            // are set, and the account may be null.
            val goodsRequest = JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq(orderDiscount = discountRequest)
            // The pre-order id goes on the outer request, and the change itself goes in the nested
            // goods request. Every update method below follows this shape.
            val request = JaUpdateServerPreOrderReq(id = preOrderId, order = goodsRequest)
            discountChannel.send(request)
        }

    override fun changeAddress(preOrderId: String, addressId: String): Job =
        viewModelScope.launch {
            // Only addressId is set; the other goods fields keep their constructor defaults.
            val goodsRequest = JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq(addressId = addressId)
            val request = JaUpdateServerPreOrderReq(id = preOrderId, order = goodsRequest)
            addressChannel.send(request)
        }

    override fun changeDeliveryMode(preOrderId: String, deliveryModeId: String): Job =
        viewModelScope.launch {
            // The single mode id is wrapped in a one-element list, so "m1" is sent as
            // listOf("m1").
            val goodsRequest = JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq(deliveryModeIds = listOf(deliveryModeId))
            val request = JaUpdateServerPreOrderReq(id = preOrderId, order = goodsRequest)
            deliveryModeChannel.send(request)
        }

    /**
     * 更新期望交付时间
     */
    override fun changeExpectTime(preOrderId: String, expectTime: JaExpectTimeRes?): Job =
        viewModelScope.launch {
            // The result is emitted by confirmedPreOrderFlow.
            val goodsRequest = JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq(expectTime = expectTime)
            val request = JaUpdateServerPreOrderReq(id = preOrderId, order = goodsRequest)
            expectTimeChannel.send(request)
        }

    override fun selectSerials(
        preOrderId: String,
        serialList: List<ServerOrderSerial>
    ): Job {
        return viewModelScope.launch {
            // Each selected serial becomes one goods entry, with its id as resourceId and its
            // selectedAmount as num. For example, a serial with id "s1" and amount 2 gives
            // resourceId "s1", num 2. An empty list sends an empty goods list.
            val goodsList = serialList.map {
                JaServerOrderGoodsRes(resourceId = it.id, num = it.selectedAmount)
            }
            val goodsRequest = JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq(orderGoodsList = goodsList)
            val request = JaUpdateServerPreOrderReq(id = preOrderId, order = goodsRequest)
            goodsListChannel.send(request)
        }
    }

    /**
     * 创建服务
     */
    fun createAddServerOrder(
        req: JaCreateAddServerOrderReq
    ): Job = viewModelScope.launch {
        // The returned Job completes once the create flow takes the request, even when an equal
        // request is then skipped and no call is made.
        createRequestChannel.send(req)
    }

    /**
     * 故障时间
     */
    fun getFailureTimeFlow(): Flow<ServerPreOrder> = failureTimeFlow

    /**
     * 施工时间
     */
    fun getInstallationTimeFlow(): Flow<ServerPreOrder> = installationTimeFlow

    /**
     * 更新故障时间ID
     */
    fun updatePreOrderFailureTime(preOrderId: String, failureTimeId: String, failureTimeAmount: Int): Job =
        viewModelScope.launch {
            // JaTimeReq takes the id and the amount by position, so they must stay in the order of
            // its constructor.
            val timeRequest = JaUpdateServerPreOrderReq.JaTimeReq(failureTimeId, failureTimeAmount)
            val goodsRequest = JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq(
                faultServer = timeRequest
            )
            val request =
                JaUpdateServerPreOrderReq(id = preOrderId, order = goodsRequest)
            failureTimeChannel.send(request)
        }

    /**
     * 施工时间ID
     */
    fun updatePreOrderInstallationTime(preOrderId: String, installTimeId: String, installTimeAmount: Int): Job =
        viewModelScope.launch {
            val timeRequest = JaUpdateServerPreOrderReq.JaTimeReq(installTimeId, installTimeAmount)
            val goodsRequest =
                JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq(debugServer = timeRequest)
            val request =
                JaUpdateServerPreOrderReq(id = preOrderId, order = goodsRequest)
            installationTimeChannel.send(request)
        }

    /**
     * 创建服务结果
     */
    fun getCreateResultFlow(): Flow<Any?> = createResultFlow

    /**
     * The value of each success, a null one dropped; a failure goes to [errorHandler] and emits
     * nothing, so the flow goes on with the next request.
     */
    private fun <T> Flow<ApiResult<T?>>.successValues(
        errorHandler: suspend (Throwable?) -> Unit = { setFail(it) }
    ): Flow<T> = transform { res ->
        setLoading(false)
        // Loading is switched off for every result, success or failure, before the value is
        // handled. A success whose value is null therefore still ends the loading state.
        when (res) {
            is ApiResult.Success -> res.value?.let { emit(it) }
            is ApiResult.Failure -> errorHandler(res.throwable)
        }
    }
}
