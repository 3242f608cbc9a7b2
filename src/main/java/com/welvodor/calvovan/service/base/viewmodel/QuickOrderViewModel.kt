/*
 * Turns three user actions into repository requests and exposes each result as a flow for the
 * screen: looking up a product by material code, submitting a product form, and reordering by
 * order number. Each action function emits its input into a private shared flow from
 * viewModelScope. The matching public flow switches to a repository call wrapped with error
 * handling and loading, and emits only successful values. Failures are reported through the layout
 * state and fail handling of ListViewModel instead.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaQuickProductReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaQuickSubmitProductFormReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaQuickOrderRepository
import com.welvodor.calvovan.base.bridge.module.service.order.QuickOrderProduct
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class QuickOrderViewModel @Inject constructor(
    private val repository: JaQuickOrderRepository
) : ListViewModel() {
    /**
     * These shared flows have no replay, so an input emitted while nothing collects the matching
     * public flow is dropped; the screen must collect before calling the action functions.
     */
    private val materialCodeFlow = MutableSharedFlow<String>()
    private val submitRequestFlow = MutableSharedFlow<JaQuickSubmitProductFormReq>()
    private val orderNumberFlow = MutableSharedFlow<String>()

    // Layout state 4 is shown for a missing network, 3 for any other failure
    val productFlow = materialCodeFlow.asSharedFlow()
        .flatMapLatest { code ->
            repository.quickGetProductByCode(code)
                .withErrorHandling()
                .withLoading()
        }.transform {
            // flatMapLatest cancels an unfinished lookup when a new code arrives, so only the
            // latest code's result reaches this point. Only Success and Failure are handled; any
            // other ApiResult passes without emitting anything.
            when (it) {
                is ApiResult.Success -> {
                    emit(it.value)
                }
                is ApiResult.Failure -> {
                    setLayoutState(if (it.throwable is NoNetException) 4 else 3)
                    setFail(it.throwable)
                }
                else -> {}
            }
        }

    /**
     * Returns the launched Job; emitting suspends until current collectors of productFlow have
     * taken the code.
     */
    fun loadProductByCode(materialCode: String) = viewModelScope.launch {
        materialCodeFlow.emit(materialCode)
    }

    /**
     * Carries results of quickSubmitProductForm for the requests that submitProductForm emits.
     */
    val orderAgainFlow = submitRequestFlow.asSharedFlow()
        .flatMapLatest { request ->
            repository.quickSubmitProductForm(request)
                .withErrorHandling()
                .withLoading()
        }.transform {
            when(it) {
                is ApiResult.Success -> {
                    emit(it.value)
                }
                is ApiResult.Failure -> {
                    setLayoutState(if (it.throwable is NoNetException) 4 else 3)
                    setFail(it.throwable)
                }
                else -> {}
            }
        }

    /**
     * Carries results of quickOrderAgain for the order numbers that orderAgain emits.
     */
    val submitResultFlow = orderNumberFlow.asSharedFlow()
        .flatMapLatest { request ->
            repository.quickOrderAgain(request)
                .withErrorHandling()
                .withLoading()
        }.transform {
            when(it) {
                is ApiResult.Success -> {
                    emit(it.value)
                }
                is ApiResult.Failure -> {
                    setLayoutState(if (it.throwable is NoNetException) 4 else 3)
                    setFail(it.throwable)
                }
                else -> {}
            }
        }

    fun orderAgain(orderNumber: String) = viewModelScope.launch {
        orderNumberFlow.emit(orderNumber)
    }

    /**
     * Products with an empty material code are dropped before the request is built: for three
     * products where one has the code "", the request lists two.
     */
    fun submitProductForm(prodList: List<QuickOrderProduct>) = viewModelScope.launch {
        val formReq = JaQuickSubmitProductFormReq(
            submit = 1,
            list = prodList.filter { it.materialCode.isNotEmpty()}.map {
                JaQuickProductReq(
                    imageList = it.images,
                    num = it.selectedAmount,
                    resourceId = it.materialCode
                )
            }
        )
        // Emitted even if every product was filtered out, in which case the request carries an
        // empty list.
        submitRequestFlow.emit(formReq)
    }
}
