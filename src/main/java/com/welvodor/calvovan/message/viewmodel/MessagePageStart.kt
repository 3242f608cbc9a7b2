/*
 * Marks the start of a paged message load on the list model and never emits to the collector. A
 * refresh request sets loading and posts status 10, while any other request posts status 11 only.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.ZangMessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class MessagePageStart(
    private val req: IPageReq,
    private val model: ListViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<PageInfo<ZangMessageInfo>>?>
    ) {
        run {
            // Only the refresh branch sets loading, so loading further pages leaves the loading
            // flag as it was.
            if (req.isRefresh) {
                model.setLoading(true)
                model.postStatus(10)
            } else {
                model.postStatus(11)
            }
        }
    }
}
