/*
 * Adapts a flow of MoreFilterGroup into a flow of ApiResult.Success results, collecting the
 * upstream only when collect is called.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.MoreFilterGroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetAllFilterApiResultFlow(
	private val upstream: Flow<MoreFilterGroup>,
) : Flow<ApiResult.Success<MoreFilterGroup>> {
	override suspend fun collect(
		collector: FlowCollector<ApiResult.Success<MoreFilterGroup>>,
	) {
		// Upstream exceptions are not caught here and reach the caller unchanged.
		upstream.collect(GetAllFilterApiResultCollector(collector))
	}
}
