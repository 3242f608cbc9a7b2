package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that collects [source] and passes each result through [TransformCollector8].
 */
class TransformLambda8(
    private val source: Flow<ApiResult<String>>,
    private val model: UserViewModel
) {
    /**
     * Suspends until source completes; exceptions from source or from downstream emit propagate to
     * the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<String>) {
        source.collect(TransformCollector8(collector, model))
    }
}
