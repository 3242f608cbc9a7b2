/*
 * Drives the business payment screen from three request channels. Each load or submit function
 * sends its argument into a channel, and the matching flow turns each request into a repository
 * call. successes() passes success values on and hands failures to setFail. Because of
 * flatMapLatest, a new request cancels a still-running call of the same kind. Because
 * receiveAsFlow gives each request to only one collector, a second collector of the same flow
 * would see only some of the requests.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPayeeInfoReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPublicPayVoucherReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPayeeInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPublicPayVoucherRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * 对公支付：订单的收款信息、已上传的转账凭证、提交转账凭证
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class B2bPayViewModel @Inject constructor(
    private val orderRepository: JaServerOrderRepository,
    private val statementRepository: JaStatementRepository
) : ListViewModel() {

    // Rendezvous channels: a send waits until its result flow is collected.
    private val payeeRequests = Channel<String>()
    /**
     * Carries order numbers for the uploaded-voucher lookup; that flow, unlike the other two, does
     * not use withLoading.
     */
    private val voucherRequests = Channel<String>()
    /**
     * Carries whole submit requests; a null success from publicPayVoucher is dropped by
     * filterNotNull, so the collector sees only non-null results.
     */
    private val submitRequests = Channel<JaPublicPayVoucherReq>()

    /** 收款信息（type 1：订单；对账单为 2） */
    val payeeInfoResults: Flow<JaPayeeInfoRes> = payeeRequests.receiveAsFlow()
        .flatMapLatest { statementRepository.getPayeeInfo(JaPayeeInfoReq(it, 1)).withLoading() }
        .successes()

    /** 已上传的转账凭证图片 */
    val payVoucherUrls: Flow<List<String>> = voucherRequests.receiveAsFlow()
        .flatMapLatest { orderRepository.getPayVoucher(JaCustomerOrderDetailReq(it)) }
        .successes()
        .map { it.orEmpty() }

    /** 提交凭证的结果 */
    val voucherResults: Flow<JaPublicPayVoucherRes> = submitRequests.receiveAsFlow()
        .flatMapLatest { orderRepository.publicPayVoucher(it).withLoading() }
        .successes()
        .filterNotNull()

    /**
     * The launched coroutine stays suspended in send until payeeInfoResults is being collected,
     * and is cancelled with viewModelScope if it never is.
     */
    fun loadPayeeInfo(orderNumber: String) = viewModelScope.launch { payeeRequests.send(orderNumber) }

    fun loadVoucher(orderNumber: String) = viewModelScope.launch { voucherRequests.send(orderNumber) }

    fun submitVoucher(req: JaPublicPayVoucherReq) = viewModelScope.launch { submitRequests.send(req) }

    /** A success goes on as its value; a failure is reported as the failure. */
    private fun <T> Flow<ApiResult<T>>.successes(): Flow<T> = transform {
        // A failure emits nothing, so a collector sees only successful values; payVoucherUrls then
        // maps a null success to an empty list.
        when (it) {
            is ApiResult.Success -> emit(it.value)
            is ApiResult.Failure -> setFail(it.throwable)
        }
    }
}
