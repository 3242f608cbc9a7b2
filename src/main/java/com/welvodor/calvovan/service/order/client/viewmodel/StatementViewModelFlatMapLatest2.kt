/*
 * Maps each emitted billing order number to a billing-info request from the repository, wrapped by
 * withLayoutState and then withLoading.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * flatMapLatest cancels the running request when a newer order number arrives, so only the latest
 * number's result reaches collectors.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun StatementViewModel.billingInfoFlow(trigger: Flow<String>, repository: JaStatementRepository) =
    trigger.flatMapLatest { loadBillingInfo(it, repository) }

private suspend fun StatementViewModel.loadBillingInfo(billingOrderNo: String, repository: JaStatementRepository) =
    repository.getStatementBillingInfo(billingOrderNo).withLayoutState().withLoading()
