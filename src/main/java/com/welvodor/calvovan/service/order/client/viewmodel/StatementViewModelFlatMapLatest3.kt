/*
 * Maps each emitted billing order number to a payee-info request built as JaPayeeInfoReq(number,
 * 2), wrapped by withLayoutState and then withLoading.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPayeeInfoReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
fun StatementViewModel.payeeInfoFlow(trigger: Flow<String>, repository: JaStatementRepository) =
    trigger.flatMapLatest { loadPayeeInfo(it, repository) }

/**
 * The second request argument is fixed at 2 on every call, so only the order number changes
 * between triggers; a newer trigger cancels the older request.
 */
private suspend fun StatementViewModel.loadPayeeInfo(billingOrderNo: String, repository: JaStatementRepository) =
    repository.getPayeeInfo(JaPayeeInfoReq(billingOrderNo, 2))
        .withLayoutState()
        .withLoading()
