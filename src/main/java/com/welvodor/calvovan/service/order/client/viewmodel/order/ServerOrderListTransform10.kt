/*
 * Turns a flow of ApiResult<ServerPreOrder> into plain ServerPreOrder values while driving the
 * list view model's layout state. Failures only update state and are never emitted, so downstream
 * sees successes alone.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ServerOrderListTransform10(
    private val transform: Flow<ApiResult<ServerPreOrder>>,
    private val model: ListViewModel
) :
    suspend (FlowCollector<ServerPreOrder>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ServerPreOrder>) {
        // invoke suspends until the source flow completes, handling results in arrival order.
        transform.collect(object : FlowCollector<ApiResult<ServerPreOrder>> {
            override suspend fun emit(result: ApiResult<ServerPreOrder>) {
                when (result) {
                    is ApiResult.Failure -> {
                        // 失败: 按异常类型设置布局状态, 再记录异常
                        result.throwable.let {
                            // NoNetException maps to the no-network layout, and any other
                            // throwable maps to the generic error layout.
                            if (it is NoNetException) {
                                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                            } else {
                                model.setLayoutState(LayoutStateType.STATE_ERROR)
                            }
                            // Status 15 is posted for both failure kinds, before setFail receives
                            // the throwable.
                            model.postStatus(15)
                            model.setFail(it)
                        }
                    }
                    is ApiResult.Success -> {
                        // 成功: 更新状态后发出数据
                        result.value.let {
                            model.setLayoutState(LayoutStateType.STATE_CONTENT)
                            // On success 13 is posted before 12, after the content layout is set.
                            model.postStatus(13)
                            model.postStatus(12)
                            // Emitted last, so state is already updated even if downstream throws.
                            collector.emit(it)
                        }
                    }
                }

            }
        })
    }
}
