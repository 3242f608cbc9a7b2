/*
 * Maps a string flow to a flow that emits primaryList once for each upstream emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditMyPrimaryClassifyMapFlow(
	private val upstream: Flow<String>,
	private val primaryList: List<PrimaryClassify>,
) : Flow<List<PrimaryClassify>> {
	override suspend fun collect(collector: FlowCollector<List<PrimaryClassify>>) {
		// Upstream exceptions pass straight through to whoever collects this flow.
		upstream.collect(
			EditMyPrimaryClassifyMapCollector(
				collector,
				primaryList
			))
	}
}
