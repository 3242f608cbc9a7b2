/*
 * Updates the list state when a page request starts. A refresh turns loading on and posts status
 * 10, and any other request posts only status 11. The collector is not used.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderHeader
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs when the order list request starts: a refresh shows the loading state first.
 */
internal class GoodsOrderPageListTransformFetch(
    private val req: IPageReq,
    private val model: ListViewModel
) : suspend (FlowCollector<ApiResult<PageInfo<GoodsOrderHeader>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiResult<PageInfo<GoodsOrderHeader>>>) {
        // A request that is not a refresh leaves the loading flag alone.
        if (!req.isRefresh) {
            model.postStatus(11)
        } else {
            // Loading is switched on before the status is posted, and
            // GoodsOrderPageListTransformError switches it off when the flow completes.
            model.setLoading(true)
            model.postStatus(10)
        }
    }
}
