/*
 * Swaps every string the upstream emits for the fixed primaryList; the string's content is never
 * read.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify

import kotlinx.coroutines.flow.FlowCollector

internal class EditMyPrimaryClassifyMapCollector(
	private val downstream: FlowCollector<List<PrimaryClassify>>,
	private val primaryList: List<PrimaryClassify>,
) : FlowCollector<String> {
	override suspend fun emit(value: String) {
		// One list per upstream value, so an upstream that emits nothing produces no list.
		downstream.emit(primaryList)
	}
}
