/*
 * Sends each emitted JaStatementVoucherReq to the repository's publicStatementPayVoucher call and
 * exposes its result flow, wrapped by withLayoutState and then withLoading.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementVoucherReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * flatMapLatest cancels a publish still in flight when a newer request arrives, so two quick
 * emissions leave only the second one's result flowing downstream.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun StatementViewModel.publishStatementVoucherFlow(
    trigger: Flow<JaStatementVoucherReq>,
    repository: JaStatementRepository
) = trigger.flatMapLatest { publishStatementVoucher(it, repository) }

private suspend fun StatementViewModel.publishStatementVoucher(
    req: JaStatementVoucherReq,
    repository: JaStatementRepository
) = repository.publicStatementPayVoucher(req)
    .withLayoutState()
    .withLoading()
