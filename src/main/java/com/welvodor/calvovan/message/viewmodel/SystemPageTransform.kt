/*
 * Re-emits the repository's system-message page flow into this collector, announcing the request's
 * start and clearing the loading flag if the upstream throws.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

// 系统消息分页请求
internal suspend fun FlowCollector<ApiResult<PageInfo<SystemMessageInfo>>>.systemPageTransform(
	req: IPageReq,
	model: MessageViewModel
) {
	val repository = model.getRepository()
	// The cast needs a JaPageReq. The catch swallows upstream errors, so after an error this
	// collector completes without further emissions.
	emitAll(
		repository.getSystemMessageList(req as JaPageReq)
			.onStart { systemPageStart(req, model) }
			.catch { systemPageCatch(model) }
	)
}
