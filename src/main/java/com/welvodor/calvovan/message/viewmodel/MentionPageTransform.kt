/*
 * Drains the mention-page result flow into this collector through a MentionPageCollector,
 * suspending until the source completes; pages reach this collector only through the view model's
 * doPageSuccess callback.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.MentionMessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 提及-页面转换
internal suspend fun FlowCollector<PageInfo<MentionMessageInfo>>.mentionPageTransform(
	source: Flow<ApiResult<PageInfo<MentionMessageInfo>>>,
	model: ListViewModel,
) {
	source.collect(MentionPageCollector(this, model))
}
