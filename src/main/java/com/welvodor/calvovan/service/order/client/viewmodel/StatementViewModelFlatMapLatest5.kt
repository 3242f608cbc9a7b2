/*
 * Maps each emitted billing order number to a pay-voucher lookup from the repository, wrapped by
 * withLayoutState and then withLoading.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Only the newest order number's lookup stays active, because flatMapLatest cancels the earlier
 * one as soon as a new number is emitted.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun StatementViewModel.statementVoucherFlow(trigger: Flow<String>, repository: JaStatementRepository) =
    trigger.flatMapLatest { loadStatementVoucher(it, repository) }

private suspend fun StatementViewModel.loadStatementVoucher(billingOrderNo: String, repository: JaStatementRepository) =
    repository.getStatementPayVoucher(billingOrderNo)
        .withLayoutState()
        .withLoading()
