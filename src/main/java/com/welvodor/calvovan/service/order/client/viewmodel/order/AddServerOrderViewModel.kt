package com.welvodor.calvovan.service.order.client.viewmodel.order

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateAddServerOrderReq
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class AddServerOrderViewModel @Inject constructor(
    private val repository: JaServerOrderRepository,
    private val addRepository: JaAddServerOrderRepository
) : AbsOrderViewModel() {
    /**
     * Every channel here is a rendezvous channel. Each send suspends its launched Job until the
     * matching flow is being collected and takes the value, and receiveAsFlow hands each value to
     * only one collector.
     */
    private val serviceBehaviorChannel: Channel<ServiceBehavior> = Channel()
    private val preOrderIdChannel: Channel<String> = Channel()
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
        // distinctUntilChanged skips a behavior equal to the previous one. flatMapLatest cancels a
        // still-running lookup when a new behavior arrives, so only the latest result is emitted.
        val flow1 = serviceBehaviorChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { behavior ->
                loadLoading()
                repository.getAddServerOrderPreOrder(behavior)
            }
        // A pre-order without an id becomes "" here rather than null.
        flow1
            .onEachDataSuccess {
                // Any failed item, or no item left to add, reports ERROR_SERVICE_EMPTY. For
                // example, 1 failed and 3 not failed still reports it. The value is not dropped
                // here and still goes on down the chain.
                if (it.failedList.isNotEmpty() || it.notFailedList.isEmpty()) {
                    //无可加购的商品
                    errChannel.emit(Exception(ERROR_SERVICE_EMPTY))
                }
            }
            .transformDataToNullOnFailure()
            .filterNotEmpty()
            .map { it?.asPreOrder()?.preOrderId ?: "" }
    }

    /**
     * 预订单详情
     */
    override val preOrderFlow: Flow<ServerPreOrder> = run {
        // Opening the detail shows loading. The update flows below do not call loadLoading.
        val flow1 = preOrderIdChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { preOrderId ->
                loadLoading()
                repository.getServerPreOrderById(preOrderId)
            }

        // Failures are turned to null and filtered before mapping, so the emptyPreOrder fallback
        // only covers a null left after filterNotEmpty.
        flow1
            .transformDataToNullOnFailure()
            .filterNotEmpty()
            .map { it?.asPreOrder() ?: ServerPreOrder.emptyPreOrder() }
            .asPreOrderFlow()
    }

    /**
     * 地址
     */
    override val addressFlow: Flow<ServerPreOrder> = run {
        // A request equal to the last one sent is skipped, so reselecting the same address issues
        // no call. A newer address cancels one still in flight.
        val flow1 = addressChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                repository.updatePreOrderAddress(request)
            }
        flow1
            .transformDataToNullOnFailure()
            .filterNotEmpty()
            .map { it?.asPreOrder() ?: ServerPreOrder.emptyPreOrder() }
            .asPreOrderFlow()
    }

    /**
     * 故障时间
     */
    private val failureTimeFlow: Flow<ServerPreOrder> = run {
        val flow1 = failureTimeChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                repository.updatePreOrderFailureTime(request)
            }
        flow1
            .transformDataToNullOnFailure()
            .filterNotEmpty()
            .map { it?.asPreOrder() ?: ServerPreOrder.emptyPreOrder() }
            .asPreOrderFlow()
    }

    /**
     * 施工时间
     */
    private val installationTimeFlow: Flow<ServerPreOrder> = run {
        val flow1 = installationTimeChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                repository.updatePreOrderInstallationTime(request)
            }
        flow1
            .transformDataToNullOnFailure()
            .filterNotEmpty()
            .map { it?.asPreOrder() ?: ServerPreOrder.emptyPreOrder() }
            .asPreOrderFlow()
    }

    /**
     * 商品和调整数量
     */
    override val goodsFlow: Flow<ServerPreOrder> = run {
        // Only the goods update asks the repository to check prices. Only its failures go through
        // offShelfErrorHandler, unlike the other update flows.
        val flow1 = goodsListChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                repository.updatePreOrderGoods(request, checkPrice = true)
            }
        flow1
            .transformDataToNullOnFailure(errorHandler = offShelfErrorHandler)
            .filterNotEmpty()
            .map { it?.asPreOrder() ?: ServerPreOrder.emptyPreOrder() }
            .asPreOrderFlow()
    }

    /**
     * 物流方式
     */
    override val deliveryModeFlow: Flow<ServerPreOrder> = run {
        val flow1 = deliveryModeChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                repository.updateDeliveryMode(request)
            }
        flow1
            .transformDataToNullOnFailure()
            .filterNotEmpty()
            .map { it?.asPreOrder() ?: ServerPreOrder.emptyPreOrder() }
            .asPreOrderFlow()
    }

    /**
     * 期望交付时间
     */
    override val expectTimeFlow: Flow<ServerPreOrder> = run {
        val flow1 = expectTimeChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                repository.updatePreOrderExpectTime(request)
            }
        flow1
            .transformDataToNullOnFailure()
            .filterNotEmpty()
            .map { it?.asPreOrder() ?: ServerPreOrder.emptyPreOrder() }
            .asPreOrderFlow()
    }

    /**
     * 优惠券
     */
    override val discountFlow: Flow<ServerPreOrder> = run {
        val flow1 = discountChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                repository.updatePreOrderDiscount(request)
            }
        flow1
            .transformDataToNullOnFailure()
            .filterNotEmpty()
            .map { it?.asPreOrder() ?: ServerPreOrder.emptyPreOrder() }
            .asPreOrderFlow()
    }

    /**
     * 新增服务结果
     */
    private val createResultFlow: Flow<Any?> = run {
        // There is no filterNotEmpty or mapping here, so collectors get whatever
        // transformDataToNullOnFailure emits, null included. A resent equal request is skipped, so
        // retrying the same request sends nothing.
        val flow1 = createRequestChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { request ->
                loadLoading()
                addRepository.createAddServerOrder(request)
            }
        flow1.transformDataToNullOnFailure()
    }

    /**
     * Suspends until preOrderFlow is collected; cancelling the returned Job before then drops the
     * id.
     */
    override fun getPreOrderDetail(preOrderId: String): Job {
        return viewModelScope.launch {
            preOrderIdChannel.send(preOrderId)
        }
    }

    override fun updateDiscount(preOrderId: String, couponsId: String, account: String?): Job =
        viewModelScope.launch {
            val discountRequest = JaUpdateServerPreOrderReq.JaOrderDiscountReq(
                couponId = couponsId,
                pointAmount = account
            )
            // The discount travels inside the goods request. Only couponId and pointAmount are
            // set, and pointAmount may be null.
            val goodsRequest = JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq(discountRequest = discountRequest)
            val request = JaUpdateServerPreOrderReq(preOrderId = preOrderId, goodsRequest = goodsRequest)
            discountChannel.send(request)
        }

    override fun updatePreOrderAddress(preOrderId: String, addressId: String): Job =
        viewModelScope.launch {
            val goodsRequest = JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq(addressId = addressId)
            val request = JaUpdateServerPreOrderReq(preOrderId = preOrderId, goodsRequest = goodsRequest)
            addressChannel.send(request)
        }

    override fun updatePreOrderDeliveryMode(preOrderId: String, deliveryModeId: String): Job =
        viewModelScope.launch {
            // The single chosen mode is wrapped in a one-item list.
            val goodsRequest = JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq(transportTypeIdList = listOf(deliveryModeId))
            val request = JaUpdateServerPreOrderReq(preOrderId = preOrderId, goodsRequest = goodsRequest)
            deliveryModeChannel.send(request)
        }

    /**
     * 更新期望交付时间，与物流方式共用同一更新通道
     */
    override fun updatePreOrderExpectTime(preOrderId: String, expectTime: JaExpectTimeRes?): Job =
        viewModelScope.launch {
            // The result is emitted by deliveryModeFlow. Because the channel is shared, an
            // expect-time request cancels a delivery-mode update still in flight, and the reverse,
            // through flatMapLatest.
            val goodsRequest = JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq(expectTime = expectTime)
            val request = JaUpdateServerPreOrderReq(preOrderId = preOrderId, goodsRequest = goodsRequest)
            deliveryModeChannel.send(request)
        }

    override fun updatePreOrderGoodsList(
        preOrderId: String,
        serialList: List<ServerOrderSerial>
    ): Job {
        return viewModelScope.launch {
            // Each serial becomes its id and selected amount. An empty serialList sends an empty
            // goods list.
            val goodsList = serialList.map {
                JaServerOrderGoodsRes(selectGoodsId = it.id, selectAmount = it.selectedAmount)
            }
            val goodsRequest = JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq(goodsList = goodsList)
            val request = JaUpdateServerPreOrderReq(preOrderId = preOrderId, goodsRequest = goodsRequest)
            goodsListChannel.send(request)
        }
    }

    /**
     * 创建服务
     */
    fun createAddServerOrder(
        req: JaCreateAddServerOrderReq
    ): Job = viewModelScope.launch {
        // Suspends until getCreateResultFlow is collected. Loading is shown only once the request
        // is taken.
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
            // JaTimeReq takes the id first and the amount second. Swapping the arguments still
            // compiles only if the types allow, so keep this order.
            val timeRequest = JaUpdateServerPreOrderReq.JaTimeReq(failureTimeId, failureTimeAmount)
            val goodsRequest = JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq(
                failureTime = timeRequest
            )
            val request =
                JaUpdateServerPreOrderReq(preOrderId = preOrderId, goodsRequest = goodsRequest)
            failureTimeChannel.send(request)
        }

    /**
     * 施工时间ID
     */
    fun updatePreOrderInstallationTime(preOrderId: String, installTimeId: String, installTimeAmount: Int): Job =
        viewModelScope.launch {
            // Same argument order as the failure time: id, then amount.
            val timeRequest = JaUpdateServerPreOrderReq.JaTimeReq(installTimeId, installTimeAmount)
            val goodsRequest =
                JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq(installTime = timeRequest)
            val request =
                JaUpdateServerPreOrderReq(preOrderId = preOrderId, goodsRequest = goodsRequest)
            installationTimeChannel.send(request)
        }

    /**
     * 创建服务结果
     */
    fun getCreateResultFlow(): Flow<Any?> = createResultFlow
}
