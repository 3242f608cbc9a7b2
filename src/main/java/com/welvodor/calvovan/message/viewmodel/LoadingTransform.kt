/*
 * Collects the source flow through a LoadingResultCollector bound to this collector, so only
 * successful string results reach it.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.loadingTransform(
	source: Flow<ApiResult<*>>,
	model: MessageViewModel,
) {
	source.collect(LoadingResultCollector(this, model))
}
