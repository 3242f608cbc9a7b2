/*
 * Queues cart add, update and dialog-list requests from the UI into three channels and exposes
 * each one as a cold flow that turns those requests into repository calls. A caller must collect
 * addResults, updateResults or dialogGoodsGroups before the matching request is delivered, because
 * each channel has no buffer and the launched send waits until the flow receives it. Failures set
 * the shared layout state to no-network or error and report the throwable, and only successful
 * values reach the collector.
 */
package com.welvodor.calvovan.base.widget.dialog.modelparts

import androidx.lifecycle.viewModelScope
import app.cart.dialog.CartDialogListReq
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartUpdateReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShopCartRepository
import com.welvodor.calvovan.base.bridge.module.cart.DialogGoodsGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class CartDialogViewModel @Inject constructor(
    private val repository: JaShopCartRepository
) : ListViewModel() {
    /**
     * Returns the launched Job. The send stays suspended until addResults is being collected, and
     * it is cancelled along with viewModelScope.
     */
    fun addToCart(productId: String, productAmount: Int, parts: MutableList<JaCartAddReq.PartReq>) = viewModelScope.launch {
        addRequests.send(JaCartAddReq.ShopCartReq(productId,productAmount, parts))
    }

    /**
     * Wraps the new product data together with the id of the entry being replaced, so the
     * repository gets both in one request.
     */
    fun updateFromCart(oldProductId: String, productId:String, productAmount: Int, parts: MutableList<JaCartUpdateReq.PartReq>) =
        viewModelScope.launch {
            updateRequests.send(JaCartUpdateReq(oldProductId,JaCartUpdateReq.ShopCartReq(productId,productAmount, parts)))
        }

    // The request flag is 0 when adding and 1 otherwise
    fun getCartDialogList(orderId: String, isAdd:Boolean) = viewModelScope.launch {
        cartListRequests.send(CartDialogListReq(orderId,if (!isAdd) 1 else 0))
    }

    /**
     * Rendezvous channels with no buffer: each request goes to exactly one receiver, so two
     * collectors of the same result flow would split the requests between them.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @FlowPreview
    private val addRequests = Channel<JaCartAddReq.ShopCartReq>()
    @OptIn(ExperimentalCoroutinesApi::class)
    @FlowPreview
    private val updateRequests = Channel<JaCartUpdateReq>()
    @OptIn(ExperimentalCoroutinesApi::class)
    @FlowPreview
    private val cartListRequests = Channel<CartDialogListReq>()

@OptIn(FlowPreview::class)
val addResults: Flow<  String> = flow {
    addRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest {
        repository.addProductToCart(it)
            .withFailure()
            .withLoading()
    }.collect {
        // A Failure never reaches the collector. It only changes the layout state and is passed to
        // setFail, so the caller sees no emission for that request.
        if (it is ApiResult.Failure) {
            val throwable = it.throwable
            if (throwable is NoNetException){
                setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                setLayoutState(LayoutStateType.STATE_ERROR)
            }
            setFail(throwable)
        }
        if (it is ApiResult.Success){
            emit(it.value)
        }
    }
}

    @OptIn(FlowPreview::class)
    val updateResults: Flow<  String> = flow {
        // Same pipeline as addResults, fed by updateRequests and calling updateProductFromCart.
        updateRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest {
            repository.updateProductFromCart(it)
                .withFailure()
                .withLoading()
        }.collect {
            if (it is ApiResult.Failure) {
                val throwable = it.throwable
                if (throwable is NoNetException){
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(throwable)
            }
            if (it is ApiResult.Success){
                emit(it.value)
            }
        }
    }

    @OptIn(FlowPreview::class)
    val dialogGoodsGroups: Flow<  DialogGoodsGroup> = flow {
        // Same pipeline, with orderId and flag taken from the queued request and passed
        // separately. For example, getCartDialogList(id, true) queues flag 0.
        cartListRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest {
            repository.getCartDialogList(it.orderId,it.flag)
                .withFailure()
                .withLoading()
        }.collect {
            if (it is ApiResult.Failure) {
                val throwable = it.throwable
                if (throwable is NoNetException){
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(throwable)
            }
            if (it is ApiResult.Success){
                emit(it.value)
            }
        }
    }
}
