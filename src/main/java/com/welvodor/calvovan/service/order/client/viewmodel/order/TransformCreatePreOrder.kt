/*
 * Collects a flow of create-order responses through a collector that transformCollector builds
 * from the given collector and view model.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集上游数据，交由转换收集器处理后发往 collector
 * @param collector 创建订单结果的接收器
 * @param model 所属 ViewModel
 */
internal suspend fun Flow<JaCreateServerOrderRes>.transformCreatePreOrder(
    collector: FlowCollector<JaCreateServerOrderRes>,
    model: ServerOrderViewModel
) {
    // Suspends until the upstream flow completes or throws.
    collect(transformCollector(collector, model))
}
