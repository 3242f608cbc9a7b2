/*
 * Turns edits of a service pre-order into server requests and exposes each reply as a flow. Every
 * public method builds a request and sends it into its own channel from viewModelScope. A matching
 * flow reads that channel, drops a request equal to the one before it, cancels any call still
 * running when a newer request arrives, and unwraps the ApiResult into a pre-order, an id or a
 * created order. A failed or empty reply throws IllegalStateException inside that flow, which ends
 * its collection. Nothing reaches the repository until a screen collects the flow tied to a
 * channel, either through the AbsOrderViewModel overrides at the end or through the public flows.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq.JaOrderDiscountReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq.JaServerPreOrderGoodsReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq.JaTimeReq
import com.welvodor.calvovan.base.bridge.data.remote.response.JaExpectTimeRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerOrderGoodsRes
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * The opt-in annotations cover flatMapLatest, which kotlinx.coroutines marks experimental, and the
 * repository is supplied by Hilt.
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ServerOrderViewModel @Inject constructor(private val repository: JaServerOrderRepository) :
    AbsOrderViewModel() {

    /**
     * Each channel is a rendezvous channel, so a send suspends until the matching flow's collector
     * takes the value. Senders run in launched coroutines, so callers get a Job back at once.
     * While no one collects, requests wait as suspended coroutines.
     */
    private val createPreOrderRequests = Channel<ServiceBehavior>()

    private val preOrderIdRequests = Channel<String>()

    private val detailRequests = Channel<String>()

    /**
     * Each kind of pre-order edit has its own channel, so its replies come out on its own flow. A
     * flatMapLatest cancel on one of these flows never touches a call running for another.
     */
    private val goodsRequests = Channel<JaUpdateServerPreOrderReq>()
    private val addressRequests = Channel<JaUpdateServerPreOrderReq>()
    private val failureTimeRequests = Channel<JaUpdateServerPreOrderReq>()
    private val installTimeRequests = Channel<JaUpdateServerPreOrderReq>()
    private val onSiteTimeRequests = Channel<JaUpdateServerPreOrderReq>()
    private val expectTimeRequests = Channel<JaUpdateServerPreOrderReq>()
    private val deliveryModeRequests = Channel<JaUpdateServerPreOrderReq>()
    private val serialListRequests = Channel<JaUpdateServerPreOrderReq>()
    private val discountRequests = Channel<JaUpdateServerPreOrderReq>()

    /**
     * Behavior and request travel together, so one send starts one creation call. Pair equality
     * compares both parts, which is what distinctUntilChanged uses to drop a repeat.
     */
    private val createServerOrderRequests = Channel<Pair<ServiceBehavior, JaCreateServerOrderReq>>()

    /**
     * Emits the id of each newly created pre-order. The ServiceBehavior decides which repository
     * call creates it, and a newer behavior cancels a creation still running. An equal behavior
     * sent twice in a row is dropped, so the second send creates nothing.
     */
    val createdPreOrderIds: Flow<String> =
        createPreOrderRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest { serviceBehavior ->
            serviceBehavior.createPreOrder(repository)
        }.transform { res ->
            val preOrderId = when (res) {
                is ApiResult.Success -> {
                    // An empty id counts as failure, just as a null value does, and both throw, so
                    // only a non-empty id is ever emitted.
                    res.value?.takeIf { it.isNotEmpty() }
                        ?: throw IllegalStateException("创建服务订单失败")
                }
                is ApiResult.Failure -> throw IllegalStateException("创建服务订单失败")
            }
            // The new pre-order id goes to the booking only; preOrderIds carries the tips the
            // screens show in a dialog, and a pre-order id is none.
            emit(preOrderId)
        }

    /**
     * Passes ids through without any network call, dropping an id equal to the one before it.
     */
    val preOrderIds: Flow<String> = preOrderIdRequests.receiveAsFlow().distinctUntilChanged()

    /**
     * Fetches the pre-order for each id sent by loadPreOrder. The same id loaded twice in a row is
     * skipped, so reloading one pre-order only fetches again after a different id has gone
     * through.
     */
    private val detailPreOrders: Flow<ServerPreOrder> =
        detailRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest { preOrderId ->
            repository.getServerPreOrderDetail(preOrderId)
        }.transform { res ->
            emit(
                when (res) {
                    is ApiResult.Success -> {
                        // A successful reply with no body is treated like a failure.
                        res.value
                            ?: throw IllegalStateException("获取服务订单失败")
                    }
                    is ApiResult.Failure -> throw IllegalStateException("获取服务订单失败")
                }
            )
        }

    private val addressPreOrders: Flow<ServerPreOrder> =
        addressRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest { prodReq ->
            repository.updateServerPreOrderDetail(prodReq)
        }.transform { res ->
            emit(
                when (res) {
                    is ApiResult.Success -> {
                        res.value
                            ?: throw IllegalStateException("更新服务订单失败")
                    }
                    is ApiResult.Failure -> throw IllegalStateException("更新服务订单失败")
                }
            )
        }

    /**
     * Public result flow for updatePreOrderFailureTime. Like every update flow here, it sends the
     * partial request to updateServerPreOrderDetail and emits the ServerPreOrder returned. A null
     * body or failure throws and ends the collection, so later time edits need a new collector.
     */
    val failureTimePreOrders: Flow<ServerPreOrder> =
        failureTimeRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest { prodReq ->
            repository.updateServerPreOrderDetail(prodReq)
        }.transform { res ->
            emit(
                when (res) {
                    is ApiResult.Success -> {
                        res.value
                            ?: throw IllegalStateException("更新服务订单失败")
                    }
                    is ApiResult.Failure -> throw IllegalStateException("更新服务订单失败")
                }
            )
        }

    /**
     * Public result flow for updatePreOrderInstallationTime.
     */
    val installTimePreOrders: Flow<ServerPreOrder> =
        installTimeRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest { prodReq ->
            repository.updateServerPreOrderDetail(prodReq)
        }.transform { res ->
            emit(
                when (res) {
                    is ApiResult.Success -> {
                        res.value
                            ?: throw IllegalStateException("更新服务订单失败")
                    }
                    is ApiResult.Failure -> throw IllegalStateException("更新服务订单失败")
                }
            )
        }

    /**
     * Public result flow for updatePreOrderOnSiteTime.
     */
    val onSiteTimePreOrders: Flow<ServerPreOrder> =
        onSiteTimeRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest { prodReq ->
            repository.updateServerPreOrderDetail(prodReq)
        }.transform { res ->
            emit(
                when (res) {
                    is ApiResult.Success -> {
                        res.value
                            ?: throw IllegalStateException("更新服务订单失败")
                    }
                    is ApiResult.Failure -> throw IllegalStateException("更新服务订单失败")
                }
            )
        }

    private val goodsPreOrders: Flow<ServerPreOrder> =
        goodsRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest { prodReq ->
            repository.updateServerPreOrderDetail(prodReq)
        }.transform { res ->
            emit(
                when (res) {
                    is ApiResult.Success -> {
                        res.value
                            ?: throw IllegalStateException("更新服务订单失败")
                    }
                    is ApiResult.Failure -> throw IllegalStateException("更新服务订单失败")
                }
            )
        }

    private val expectTimePreOrders: Flow<ServerPreOrder> =
        expectTimeRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest { prodReq ->
            repository.updateServerPreOrderDetail(prodReq)
        }.transform { res ->
            emit(
                when (res) {
                    is ApiResult.Success -> {
                        res.value
                            ?: throw IllegalStateException("更新服务订单失败")
                    }
                    is ApiResult.Failure -> throw IllegalStateException("更新服务订单失败")
                }
            )
        }

    private val deliveryModePreOrders: Flow<ServerPreOrder> =
        deliveryModeRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest { prodReq ->
            repository.updateServerPreOrderDetail(prodReq)
        }.transform { res ->
            emit(
                when (res) {
                    is ApiResult.Success -> {
                        res.value
                            ?: throw IllegalStateException("更新服务订单失败")
                    }
                    is ApiResult.Failure -> throw IllegalStateException("更新服务订单失败")
                }
            )
        }
    private val serialListPreOrders: Flow<ServerPreOrder> =
        serialListRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest { prodReq ->
            repository.updateServerPreOrderDetail(prodReq)
        }.transform { res ->
            emit(
                when (res) {
                    is ApiResult.Success -> {
                        res.value
                            ?: throw IllegalStateException("更新服务订单失败")
                    }
                    is ApiResult.Failure -> throw IllegalStateException("更新服务订单失败")
                }
            )
        }

    private val discountPreOrders: Flow<ServerPreOrder> =
        discountRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest { prodReq ->
            repository.updateServerPreOrderDetail(prodReq)
        }.transform { res ->
            emit(
                when (res) {
                    is ApiResult.Success -> {
                        res.value
                            ?: throw IllegalStateException("更新服务订单失败")
                    }
                    is ApiResult.Failure -> throw IllegalStateException("更新服务订单失败")
                }
            )
        }

    /**
     * Emits the created server order for each createServerOrder call. The behavior picks the
     * repository call and receives the request as its second argument. An equal pair sent again
     * right away is dropped, and a newer pair cancels a creation still running.
     */
    val createServerOrderResults: Flow<JaCreateServerOrderRes> =
        createServerOrderRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest { prodReq ->
            prodReq.first.createServerOrder(repository, prodReq.second)
        }.transform { res ->
            emit(
                when (res) {
                    is ApiResult.Success -> {
                        // A null body throws the same error as a failed reply, ending this flow's
                        // collection.
                        res.value
                            ?: throw IllegalStateException("创建服务订单失败")
                    }
                    is ApiResult.Failure -> throw IllegalStateException("创建服务订单失败")
                }
            )
        }

    /**
     * The id reaches preOrderFlow only once that flow is being collected.
     */
    override fun loadPreOrder(preOrderId: String) = viewModelScope.launch {
        detailRequests.send(preOrderId)
    }

    override fun applyCoupons(preOrderId: String, couponsId: String, account: String?) =
        viewModelScope.launch {
            // Only orderDiscount is set on the goods part, so this update carries just the coupon,
            // and a null account is passed on as given.
            val discountReq = JaOrderDiscountReq(couponsId, account)
            val goodsReq = JaServerPreOrderGoodsReq(orderDiscount = discountReq)
            val orderReq = JaUpdateServerPreOrderReq(
                id = preOrderId,
                order = goodsReq
            )
            discountRequests.send(orderReq)
        }


    override fun changeAddress(preOrderId: String, addressId: String) = viewModelScope.launch {
        // Only addressId is set, so the update carries just the new address, and the reply arrives
        // on preOrderListFlow.
        val goodsReq = JaServerPreOrderGoodsReq(addressId = addressId)
        val orderReq = JaUpdateServerPreOrderReq(
            id = preOrderId,
            order = goodsReq
        )
        addressRequests.send(orderReq)
    }


    override fun changeDeliveryMode(preOrderId: String, deliveryModeId: String) =
        viewModelScope.launch {
            // A single chosen mode is wrapped in a one-element list; for example, id "7" becomes a
            // list holding "7".
            val deliveryModeIds = listOf(deliveryModeId)
            val goodsReq = JaServerPreOrderGoodsReq(deliveryModeIds = deliveryModeIds)
            val orderReq = JaUpdateServerPreOrderReq(
                id = preOrderId,
                order = goodsReq
            )
            deliveryModeRequests.send(orderReq)
        }


    override fun changeExpectTime(preOrderId: String, expectTime: JaExpectTimeRes?) =
        viewModelScope.launch {
            // Only expectTime is set, and a null value is passed on as given; the reply arrives on
            // confirmedPreOrderFlow.
            val goodsReq = JaServerPreOrderGoodsReq(expectTime = expectTime)
            val orderReq = JaUpdateServerPreOrderReq(
                id = preOrderId,
                order = goodsReq
            )
            expectTimeRequests.send(orderReq)
        }

    override fun selectSerials(preOrderId: String, serialList: List<ServerOrderSerial>) =
        viewModelScope.launch {
            // Each serial becomes one goods entry keyed by its id with its selected amount. For
            // example, serials with amounts 2 and 1 give two entries with num 2 and num 1, and an
            // empty list sends an empty goods list.
            val serialReqList = serialList.map {
                JaServerOrderGoodsRes(
                    resourceId = it.id,
                    num = it.selectedAmount
                )
            }
            val goodsReq = JaServerPreOrderGoodsReq(orderGoodsList = serialReqList)
            val orderReq = JaUpdateServerPreOrderReq(
                id = preOrderId,
                order = goodsReq
            )
            // Goes through goodsRequests, so the reply arrives on failedPreOrderFlow.
            goodsRequests.send(orderReq)
        }

    /**
     * The resulting id comes out of createdPreOrderIds.
     */
    fun createPreOrder(behavior: ServiceBehavior) = viewModelScope.launch {
        createPreOrderRequests.send(behavior)
    }

    fun createServerOrder(behavior: ServiceBehavior, req: JaCreateServerOrderReq) =
        viewModelScope.launch {
            // The reply arrives on createServerOrderResults.
            createServerOrderRequests.send(behavior to req)
        }

    fun updatePreOrderFailureTime(
        preOrderId: String,
        failureTimeId: String,
        failureTimeAmount: Int
    ) = viewModelScope.launch {
        // The time id and amount travel together, and the failure time is placed in faultServer.
        val timeReq = JaTimeReq(failureTimeId, failureTimeAmount)
        val goodsReq = JaServerPreOrderGoodsReq(faultServer = timeReq)
        val orderReq = JaUpdateServerPreOrderReq(preOrderId, goodsReq)
        failureTimeRequests.send(orderReq)
    }

    fun updatePreOrderInstallationTime(
        preOrderId: String,
        installTimeId: String,
        installTimeAmount: Int
    ) = viewModelScope.launch {
        // The installation time is placed in debugServer.
        val timeReq = JaTimeReq(installTimeId, installTimeAmount)
        val goodsReq = JaServerPreOrderGoodsReq(debugServer = timeReq)
        val orderReq = JaUpdateServerPreOrderReq(preOrderId, goodsReq)
        installTimeRequests.send(orderReq)
    }

    fun updatePreOrderOnSiteTime(
        preOrderId: String,
        onSiteTimeId: String,
        onSiteTimeAmount: Int
    ) = viewModelScope.launch {
        // The on-site time is placed in orderServer.
        val timeReq = JaTimeReq(onSiteTimeId, onSiteTimeAmount)
        val goodsReq = JaServerPreOrderGoodsReq(orderServer = timeReq)
        val orderReq = JaUpdateServerPreOrderReq(preOrderId, goodsReq)
        onSiteTimeRequests.send(orderReq)
    }

    /**
     * Each override hands AbsOrderViewModel one of the private result flows; this one carries the
     * replies to applyCoupons.
     */
    override val pendingPreOrderFlow: Flow<ServerPreOrder> = discountPreOrders

    /**
     * Carries the replies to changeExpectTime.
     */
    override val confirmedPreOrderFlow: Flow<ServerPreOrder> = expectTimePreOrders

    /**
     * Carries the replies to selectSerials.
     */
    override val failedPreOrderFlow: Flow<ServerPreOrder> = goodsPreOrders

    /**
     * Carries the pre-orders fetched by loadPreOrder.
     */
    override val preOrderFlow: Flow<ServerPreOrder> = detailPreOrders

    /**
     * Carries the replies to changeAddress.
     */
    override val preOrderListFlow: Flow<ServerPreOrder> = addressPreOrders

    /**
     * Carries the replies to changeDeliveryMode.
     */
    override val currentPreOrderFlow: Flow<ServerPreOrder> = deliveryModePreOrders

}
