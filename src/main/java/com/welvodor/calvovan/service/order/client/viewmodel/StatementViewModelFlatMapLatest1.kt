/*
 * Turns each trigger emission into a fresh red-dot request from the repository, wrapped by
 * withLayoutState and then withLoading.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
fun StatementViewModel.redDotFlow(trigger: Flow<String>, repository: JaStatementRepository) =
    trigger.flatMapLatest { loadRedDot(repository) }

/**
 * Takes no trigger value, so an emitted string only signals a reload, and flatMapLatest drops any
 * earlier request still running.
 */
private suspend fun StatementViewModel.loadRedDot(repository: JaStatementRepository) =
    repository.hasStatementRedDot().withLayoutState().withLoading()
