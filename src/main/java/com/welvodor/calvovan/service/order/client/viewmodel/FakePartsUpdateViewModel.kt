/*
 * Simulates updating a part's amount without calling a backend: updateProductAmount puts a request
 * into a channel, and results sends that same request back after a short delay. Consecutive equal
 * requests are skipped, and a newer request cancels one still waiting, so quick changes in a row
 * produce only the last one.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFakeUpdatePartsAmountReq
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * 伪更新可替换件数量：不请求后端接口，延时后直接把请求本身作为结果返回
 */
@FlowPreview
@ExperimentalCoroutinesApi
class FakePartsUpdateViewModel : LoadingViewModel() {

    /**
     * A channel created with no capacity holds no buffer, so each send waits until a collector of
     * results takes the request.
     */
    private val requests = Channel<JaFakeUpdatePartsAmountReq>()

    /**
     * Because of flatMapLatest, two changes made 100 ms apart emit only the second, since the
     * first one's 300 ms delay is cancelled.
     */
    val results: Flow<JaFakeUpdatePartsAmountReq> = requests.receiveAsFlow().distinctUntilChanged().flatMapLatest { req ->
        fakeUpdateProductAmount(req).loadingCatch().withLoading()
    }.transform { emit(it) }

    /**
     * fake一层，硬编码个延时
     */
    private suspend fun fakeUpdateProductAmount(request: JaFakeUpdatePartsAmountReq) = flow {
        delay(300)
        emit(request)
    }.conflate()

    fun updateProductAmount(
        changedPosition: Int,
        changedItem: SharedProduct,
        newAmount: Int,
        isMinAmount: Boolean
    ): Job {
        // The send runs in a coroutine because it suspends until results is collected; cancelling
        // the returned Job drops a request that has not been taken yet.
        return viewModelScope.launch {
            requests.send(
                JaFakeUpdatePartsAmountReq(
                    changedPosition,
                    changedItem,
                    newAmount,
                    isMinAmount
                )
            )
        }
    }
}
