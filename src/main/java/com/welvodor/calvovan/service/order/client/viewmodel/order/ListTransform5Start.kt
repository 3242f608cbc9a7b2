/*
 * Runs as the onStart hook of ListTransform5Source. It marks the list model as loading and posts
 * status 10 before the update request's flow emits anything.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class ListTransform5Start(
    private val listModel: ListViewModel
) {

    /**
     * 开始新的数据加载
     * */
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<ServerPreOrder>>,
    ) {
        listModel.apply {
            setLoading(true)
            // Loading set to true here is cleared only by ListTransform5Catch on completion, so
            // this hook and that one must stay paired.
            postStatus(10)
        }
    }
}
