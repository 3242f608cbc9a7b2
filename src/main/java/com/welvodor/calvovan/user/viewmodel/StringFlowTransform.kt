/*
 * Collects the source through a StringFlowCollector bound to the model, so the caller's collector
 * gets only successful strings and failures update the model.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringFlowTransform(
    private val source: Flow<ApiResult<String>>,
    private val model: UserViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<String>) {
        source.collect(StringFlowCollector(collector, model))
    }
}
