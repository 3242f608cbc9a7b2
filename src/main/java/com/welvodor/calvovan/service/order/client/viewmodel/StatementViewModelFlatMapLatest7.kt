/*
 * Reloads statement tips from the repository on each trigger emission and exposes the repository's
 * flow directly.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
fun StatementViewModel.statementTipsFlow(trigger: Flow<String>, repository: JaStatementRepository) =
    trigger.flatMapLatest { loadStatementTips(repository) }

/**
 * Unlike the other statement loaders, this result is not wrapped by withLayoutState or
 * withLoading, and the trigger string is ignored.
 */
private suspend fun StatementViewModel.loadStatementTips(repository: JaStatementRepository) =
    repository.getStatementTips()
