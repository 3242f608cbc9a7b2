/*
 * Runs before a system-page request starts and posts a status chosen by whether the request is a
 * refresh.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.systemPageStart(req: IPageReq, model: ListViewModel) {
	// 10: first page loading, 11: loading more
	if (req.isRefresh) {
		// Only a refresh turns loading on.
		model.setLoading(true)
		model.postStatus(10)
	} else {
		model.postStatus(11)
	}
}
