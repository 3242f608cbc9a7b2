/*
 * Turns a flow of PrimaryClassify lists into a flow of ApiResult.Success results. Nothing runs
 * until collect is called, and then the upstream is collected through the wrapping collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditMyPrimaryClassifyApiResultFlow(
	private val upstream: Flow<List<PrimaryClassify>>,
) : Flow<ApiResult.Success<List<PrimaryClassify>>> {
	override suspend fun collect(
		collector: FlowCollector<ApiResult.Success<List<PrimaryClassify>>>,
	) {
		// Each collect call collects the upstream again, so any upstream work is repeated per
		// collector.
		upstream.collect(EditMyPrimaryClassifyApiResultCollector(collector))
	}
}
