/*
 * Turns cart requests from the UI into server calls and exposes their outcomes as flows. Each
 * public method launches a coroutine in viewModelScope that sends one request into a channel. Each
 * channel feeds a result flow that runs the call through the given ServiceBehavior and the
 * repository, and a newer request cancels an older call still in flight. Failures set the layout
 * state and then go either to the fail state or, for off-shelf products, to messages as text. The
 * channels are unbuffered, so a send stays suspended until the matching result flow is being
 * collected.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.DtoServiceCartUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerCartUpdateItemReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartDetail
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartUpdateResult
import com.welvodor.calvovan.base.net.ApiErrorCodeManager
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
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
 * 服务单模块--服务购物车ViewModel
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ServerCartViewModel @Inject constructor(
    private val repository: JaServerOrderRepository
) : ListViewModel() {

    /**
     * Each pair holds the behavior that makes the call and the request body; both add modes share
     * this channel, so a cover-mode add can cancel a pending totalization add and the other way
     * round.
     */
    private val cartUpdateRequests = Channel<Pair<ServiceBehavior, DtoServiceCartUpdateReq>>()
    private val batchDeleteRequests =
        Channel<Pair<ServiceBehavior, List<String>>>() // behavior, serialIds
    /**
     * Only the behavior is sent, since the detail fetch takes no other input.
     */
    private val detailRequests = Channel<ServiceBehavior>()
    private val messageFlow = Channel<String?>()
    /**
     * distinctUntilChanged drops a message equal to the one just before it, so two identical
     * off-shelf errors in a row reach the UI once.
     */
    val messages: Flow<String?> = messageFlow.receiveAsFlow().distinctUntilChanged()

    /**
     * 更新购物车结果流
     */
    val updateResults: Flow<ServerCartUpdateResult?> =
        cartUpdateRequests.receiveAsFlow()
            .flatMapLatest { (behavior, request) ->
                behavior.updateCart(repository, request)
                    .withErrorHandling()
                    .withLoading()
            }
            .transform { result ->
                if (result is ApiResult.Failure) {
                    val throwable = result.throwable
                    // layout state 4 for no network, 3 for any other failure
                    setLayoutState(if (throwable is NoNetException) 4 else 3)

                    // Off-shelf product errors go to messages instead of the fail state, so the
                    // screen can show the server's text.
                    if (ApiErrorCodeManager.isServerProductOffShelves(result.throwable)) {
                        messageFlow.send(result.throwable?.message)
                    } else {
                        setFail(result.throwable)
                    }
                    // Emitting null on failure lets collectors of this flow react to a failed
                    // update; the delete and detail flows emit nothing on failure.
                    emit(value = null)
                }
                // A plain if, not else: a result that is neither Failure nor Success emits
                // nothing.
                if (result is ApiResult.Success<ServerCartUpdateResult>) {
                    emit(result.value)
                }
            }

    /**
     * 批量删除购物车结果流
     */
    val batchDeleteResults: Flow<ServerCartUpdateResult> =
        batchDeleteRequests.receiveAsFlow()
            .flatMapLatest { (behavior, serialIds) ->
                behavior.removeFromCart(repository, serialIds)
                    .withErrorHandling()
                    .withLoading()
            }
            .transform { result ->
                if (result is ApiResult.Failure) {
                    val throwable = result.throwable
                    // layout state 4 for no network, 3 for any other failure
                    setLayoutState(if (throwable is NoNetException) 4 else 3)

                    // Unlike the update and detail flows, off-shelf errors are not split out here;
                    // every failure goes to setFail.
                    setFail(result.throwable)
                }
                if (result is ApiResult.Success<ServerCartUpdateResult>) {
                    emit(result.value)
                }
            }

    /**
     * 购物车详情结果流
     */
    val detailResults: Flow<ServerCartDetail> =
        detailRequests.receiveAsFlow()
            .flatMapLatest { behavior ->
                behavior.fetchCartDetail(repository)
                    .withErrorHandling()
                    .withLoading()
            }
            .transform { result ->
                if (result is ApiResult.Failure) {
                    val throwable = result.throwable
                    // layout state 4 for no network, 3 for any other failure
                    setLayoutState(if (throwable is NoNetException) 4 else 3)

                    if (ApiErrorCodeManager.isServerProductOffShelves(result.throwable)) {
                        messageFlow.send(result.throwable?.message)
                    } else {
                        setFail(result.throwable)
                    }
                }
                if (result is ApiResult.Success<ServerCartDetail>) {
                    emit(result.value)
                }
            }

    /**
     * Builds a one-item update with covered = true, where addToCartWithTotalizationMode sends
     * covered = false; badgeLevel goes out as buttonCode, 3 by default.
     */
    fun addToCartWithCoverMode(
        behavior: ServiceBehavior,
        serialId: String,
        amount: Int,
        badgeLevel: Int = 3,
    ) = viewModelScope.launch {
        // A new request cancels the one still in flight through flatMapLatest.
        cartUpdateRequests.send(
            Pair(
                behavior, DtoServiceCartUpdateReq(
                    values = listOf(
                        JaServerCartUpdateItemReq(
                            serialId,
                            amount
                        )
                    ),
                    covered = true,
                    buttonCode = badgeLevel
                )
            )
        )
    }

    /**
     * Same one-item request as cover mode, but with covered = false and a type field that is null
     * when opType is omitted.
     */
    fun addToCartWithTotalizationMode(
        behavior: ServiceBehavior,
        serialId: String,
        amount: Int,
        opType: Int? = null,
        badgeLevel: Int = 3
    ): Job {
        // The returned Job lets the caller cancel a send still waiting for a collector, in which
        // case the request never reaches the flow.
        return viewModelScope.launch {
            cartUpdateRequests.send(
                Pair(
                    behavior,
                    DtoServiceCartUpdateReq(
                        values = listOf(
                            JaServerCartUpdateItemReq(
                                serialId,
                                amount
                            )
                        ),
                        covered = false,
                        type = opType,
                        buttonCode = badgeLevel
                    )
                )
            )
        }
    }

    /**
     * 从购物车批量删除商品
     */
    fun batchDeleteFromCart(behavior: ServiceBehavior, serialIds: List<String>) = viewModelScope.launch {
        // The list is passed on as given, so an empty list still goes through the pipeline as a
        // request.
        batchDeleteRequests.send(Pair(behavior, serialIds))
    }

    /**
     * 从购物车单次删除单个商品
     */
    fun deleteFromCart(behavior: ServiceBehavior, serialId: String) = viewModelScope.launch {
        // Wrapping the id in a one-element list lets single deletes reuse the batch pipeline, so a
        // single delete can cancel a batch delete that is still in flight.
        batchDeleteRequests.send(Pair(behavior, listOf(serialId)))
    }
    /**
     * 加载服务单购物车
     */
    fun getServerCartDetail(behavior: ServiceBehavior) = viewModelScope.launch {
        // A second call before the first fetch finishes cancels that fetch, and only the newer
        // detail is emitted.
        detailRequests.send(behavior)
    }


}
