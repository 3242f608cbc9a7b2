/*
 * Hands each mention-message page result to the list view model twice, first to doPageFail and
 * then to doPageSuccess, whose callback emits to the downstream collector.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.MentionMessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class MentionPageCollector(
	private val _downstream: FlowCollector<PageInfo<MentionMessageInfo>>,
	private val _model: ListViewModel
) : FlowCollector<ApiResult<PageInfo<MentionMessageInfo>>> {

	override suspend fun emit(value: ApiResult<PageInfo<MentionMessageInfo>>) {

		// This order holds for every result, whatever its type.
		_model.doPageFail(value)
		// A successful page is passed on downstream
		_model.doPageSuccess(value) { _downstream.emit(it) }
	}

}
