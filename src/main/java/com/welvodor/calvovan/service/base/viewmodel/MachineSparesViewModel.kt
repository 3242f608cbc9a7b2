/*
 * Drives a spare-parts screen. Callers push requests for a product list, a stock check or a
 * product's types, and each request is fetched through the given ServiceBehavior with the injected
 * repository. Each kind of request travels through its own MutableSharedFlow into a cold flow. Per
 * collector, that flow skips a request equal to the previous one and cancels a fetch still running
 * when a newer request arrives. It turns failures into a layout state plus setFail. The shared
 * flows keep no replay, so a public flow must already be collected before its request method is
 * called, or the request is dropped.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceProductListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository
import com.welvodor.calvovan.base.bridge.module.service.ProductStockInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProductType
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class MachineSparesViewModel @Inject constructor(
    private val repository: JaPartsClassifyRepository
) : ListViewModel() {
    /**
     * Pairs the behavior with the request DTO, so a change in either one counts as a new request
     * for distinctUntilChanged.
     */
    private val productListRequests = MutableSharedFlow<Pair<ServiceBehavior, DtoServiceProductListReq>>()
    val productList = flow<List<ServerProduct>> {
        // The flow block runs once per collector, so two collectors each subscribe here and each
        // start their own fetch for the same request.
        productListRequests.asSharedFlow()
            .distinctUntilChanged()
            .flatMapLatest { (serviceBehavior, req) ->
                serviceBehavior.fetchProductList(repository, req)
                    .onLoadingCompletion()
                    .onLoadingStart()
            }
            .collect { result ->
                if (result is ApiResult.Failure) {
                    // This failure branch emits nothing, so collectors keep the last list they
                    // received.
                    val failure = result.throwable
                    // 4: no network, 3: request failed
                    if (failure is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(failure)
                }
                if (result is ApiResult.Success) {
                    // Only the list inside the result value is passed on, not the whole response.
                    emit(result.value.list)
                }
            }
    }

    /**
     * distinctUntilChanged compares the whole Triple. For example, checking the same product with
     * amount 1 twice in a row fetches once, while asking for amount 2 next fetches again.
     */
    private val stockRequests = MutableSharedFlow<Triple<ServiceBehavior, String, Int>>()
    val stockInfo = flow<ProductStockInfo?> {
        stockRequests.asSharedFlow()
            .distinctUntilChanged()
            .flatMapLatest { (serviceBehavior, productId, amount) ->
                serviceBehavior.fetchStockInfo(repository, productId, amount)
                    .onLoadingCompletion()
                    .onLoadingStart()
            }
            .collect { result ->
                if (result is ApiResult.Failure) {
                    val failure = result.throwable
                    // 4: no network, 3: request failed
                    if (failure is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(failure)
                    // Unlike the other two flows, a failure here emits null, so the collector can
                    // clear any stock it shows.
                    emit(null)
                }
                if (result is ApiResult.Success) {
                    val stockInfo = result.value
                    emit(stockInfo)
                }
            }
    }

    private val productTypeRequests = MutableSharedFlow<Pair<ServiceBehavior, String>>()
    /**
     * Failures in this flow emit nothing, so collectors keep the last list of types.
     */
    val productTypes = flow<List<ServerProductType>> {
        productTypeRequests.asSharedFlow()
            .distinctUntilChanged()
            .flatMapLatest { (serviceBehavior, productId) ->
                serviceBehavior.fetchProductTypes(repository, productId)
                    .onLoadingCompletion()
                    .onLoadingStart()
            }
            .collect { result ->
                if (result is ApiResult.Failure) {
                    val failure = result.throwable
                    // 4: no network, 3: request failed
                    if (failure is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(failure)
                }
                if (result is ApiResult.Success) {
                    val types = result.value
                    emit(types)
                }
            }
    }

    /**
     * Returns the launched Job. With no buffer, emit suspends inside viewModelScope until current
     * collectors of stockInfo take the request.
     */
    fun checkProductStock(serviceBehavior: ServiceBehavior, productId: String, amount: Int) =
        viewModelScope.launch {
            stockRequests.emit(Triple(serviceBehavior, productId, amount))
        }

    fun getInitialProductList(serviceBehavior: ServiceBehavior, serialId: String, searchType: String?) =
        viewModelScope.launch {
            // A null searchType is passed into the request unchanged.
            productListRequests.emit(serviceBehavior to DtoServiceProductListReq(serialId, searchType))
        }

    fun getProductTypesList(serviceBehavior: ServiceBehavior, productId: String) = viewModelScope.launch {
        // An identical call repeated right after the last one is skipped by distinctUntilChanged,
        // so it does not refetch.
        productTypeRequests.emit(serviceBehavior to productId)
    }
}
