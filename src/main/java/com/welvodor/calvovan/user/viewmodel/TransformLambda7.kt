package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that collects [source] and passes each result through [TransformCollector7].
 */
class TransformLambda7(
    private val source: Flow<ApiResult<String>>,
    private val model: UserViewModel
) {
    /**
     * Suspends until source completes; exceptions from source or from downstream emit reach the
     * caller.
     */
    suspend operator fun invoke(collector: FlowCollector<String>) {
        source.collect(TransformCollector7(collector, model))
    }
}
