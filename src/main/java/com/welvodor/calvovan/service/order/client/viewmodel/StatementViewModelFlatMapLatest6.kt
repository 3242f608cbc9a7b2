/*
 * Sends each emitted JaStatementConfirmReq to the repository's confirmStatementBilling call and
 * exposes the resulting flow, wrapped by withLayoutState and then withLoading.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementConfirmReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * A newer confirm request cancels one still running through flatMapLatest, so collectors see only
 * the latest request's outcome.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun StatementViewModel.confirmStatementFlow(
    trigger: Flow<JaStatementConfirmReq>,
    repository: JaStatementRepository
) = trigger.flatMapLatest { confirmStatementBilling(it, repository) }

private suspend fun StatementViewModel.confirmStatementBilling(
    req: JaStatementConfirmReq,
    repository: JaStatementRepository
) = repository.confirmStatementBilling(req)
    .withLayoutState()
    .withLoading()
