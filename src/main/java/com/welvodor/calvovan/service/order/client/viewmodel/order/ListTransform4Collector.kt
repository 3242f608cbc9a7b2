/*
 * Turns each API result into list-model state. A success shows the content layout, posts two
 * statuses and then passes the ServerPreOrder downstream. A failure picks the no-network or the
 * generic error layout, posts a status and stores the throwable.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 结果收集
 * */
class ListTransform4Collector(
    private val collector: FlowCollector<ServerPreOrder>,
    private val listModel: ListViewModel
) : FlowCollector<ApiResult<ServerPreOrder>> {

    override suspend fun emit(value: ApiResult<ServerPreOrder>) {
        // Any result that is neither Success nor Failure reaches the empty else branch, so it
        // emits nothing and changes no state.
        when (value) {
            is ApiResult.Success -> {
                val detail = value.value
                listModel.apply {
                    setLayoutState(LayoutStateType.STATE_CONTENT)
                    // Status 13 is posted before 12, and both come before the detail is emitted,
                    // so observers see the status change before the downstream consumer handles
                    // the value.
                    postStatus(13)
                    postStatus(12)
                    collector.emit(detail)
                }
            }

            is ApiResult.Failure -> {
                listModel.apply {
                    val throwable = value.throwable
                    // A NoNetException, or any subclass of it, gets the no-network layout. Every
                    // other throwable gets the generic error layout.
                    if (throwable is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    // A failure emits nothing downstream. It is reported only through the layout,
                    // status 15 and setFail.
                    postStatus(15)
                    setFail(value.throwable)
                }
            }

            else -> {}
        }
    }
}
