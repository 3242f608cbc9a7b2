/*
 * Bridges a shopping-cart screen to JaShopCartRepository for listing, deleting, re-counting,
 * checking and quick-adding items. Each action method launches a coroutine in viewModelScope that
 * sends its argument into a private unbuffered Channel. The matching public Flow reads that
 * channel with receiveAsFlow, runs the repository call through flatMapLatest and passes on only
 * ApiResult.Success values. Because the channels have no buffer, a send suspends until something
 * collects the paired result flow, so the UI must collect those flows for requests to run.
 * refreshCartList is the exception: it returns a fresh LiveData and emits null on failure.
 */
package com.welvodor.calvovan.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartQuickAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartUpdateAmountReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShopCartRepository
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ShopCartViewModel @Inject constructor(
    internal val repository: JaShopCartRepository
) : ListViewModel() {

    /**
     * getCartList always sends an empty string, and the lambda below calls the repository without
     * reading the sent value, so each element acts only as a trigger.
     */
    private val queryFlow = Channel<String>()
    /**
     * Every getCartList call reloads the list (a refresh after an item is added, changed or
     * deleted). refreshCartList queries the repository directly instead.
     */
    val cartFlow: Flow<List<Shop>> = queryFlow
        .receiveAsFlow()
        .listTransform { repository.getCartList() }

    private val deleteIdsFlow = Channel<List<String>>()
    /**
     * Each request is sent, one equal to the previous one too (a retry after a failure, the same
     * items toggled back and forth or added again). flatMapLatest cancels an unfinished request
     * when a new one arrives. The same applies to the flows below.
     */
    val deleteResultFlow: Flow<String> = deleteIdsFlow
        .receiveAsFlow()
        .flatMapLatest { repository.deleteFromCart(it) }
        .transform {
            // A Failure emits nothing, so collectors get no value for a failed delete and the
            // stream keeps running.
            if (it is ApiResult.Success) emit(it.value)
        }

    private val updateAmountFlow = Channel<JaCartUpdateAmountReq>()
    /**
     * Emits the cart list the repository returns after an amount change.
     */
    val updateAmountResultFlow: Flow<List<Shop>> = updateAmountFlow
        .receiveAsFlow()
        .flatMapLatest { repository.updateAmountFromCart(it) }
        .transform {
            if (it is ApiResult.Success) emit(it.value)
        }

    private val selectIdsFlow = Channel<List<String>>()
    /**
     * Checking and unchecking share one repository method; here the flag is true, and false in
     * unselectResultFlow.
     */
    val selectResultFlow: Flow<List<Shop>> = selectIdsFlow
        .receiveAsFlow()
        .flatMapLatest { repository.updateCheckedFromCart(it, true) }
        .transform {
            if (it is ApiResult.Success) emit(it.value)
        }

    private val unselectIdsFlow = Channel<List<String>>()
    val unselectResultFlow: Flow<List<Shop>> = unselectIdsFlow
        .receiveAsFlow()
        .flatMapLatest { repository.updateCheckedFromCart(it, false) }
        .transform {
            if (it is ApiResult.Success) emit(it.value)
        }

    /**
     * The returned Job stays suspended in send until a collector of cartFlow takes the trigger.
     */
    fun getCartList() = viewModelScope.launch {
        queryFlow.send("")
    }

    /**
     * Each call builds a new LiveData, so observers of an earlier call get nothing from it.
     */
    fun refreshCartList(): LiveData<List<Shop>?> = liveData {
        repository.getCartList().onLoadingStart().onLoadingCompletion().collectLatest {
            when (it) {
                is ApiResult.Success -> emit(it.value)
                is ApiResult.Failure -> emit(null)
            }
        }
    }

    fun deleteFromCart(productIds: List<String>) = viewModelScope.launch {
        deleteIdsFlow.send(productIds)
    }

    /**
     * For example, updateGoodsAmount("p1", 3) sends JaCartUpdateAmountReq("p1", 3).
     */
    fun updateGoodsAmount(productId: String, productNum: Int) = viewModelScope.launch {
        updateAmountFlow.send(JaCartUpdateAmountReq(productId, productNum))
    }

    fun selectGoodsList(productIds: List<String>) = viewModelScope.launch {
        selectIdsFlow.send(productIds)
    }

    fun unSelectGoodsList(productIds: List<String>) = viewModelScope.launch {
        unselectIdsFlow.send(productIds)
    }

    //快捷加入购物车
    private val quickAddFlow = Channel<JaCartQuickAddReq>()
    val quickAddResultFlow: Flow<String> = quickAddFlow
        .receiveAsFlow()
        .flatMapLatest { repository.quickAddProductToCart(it) }
        .transform {
            if (it is ApiResult.Success) emit(it.value)
        }

    /**
     * The order id is wrapped in a JaCartQuickAddReq, and a successful result arrives as a String
     * on quickAddResultFlow.
     */
    fun quickAddProductToCart(orderId: String) = viewModelScope.launch {
        quickAddFlow.send(JaCartQuickAddReq(orderId))
    }
}
