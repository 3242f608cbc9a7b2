/*
 * Routed, Hilt-injected activity that keeps all booking behavior from its base and only supplies a
 * fixed behavior type.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.spares.old

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 预约：  用于预约二手备件            【BookOldSparesActivity】
 * 路由路径： /module_service_order_client/order/book/oldSpares
 **/
@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/book/oldSpares")
@ExperimentalCoroutinesApi
@FlowPreview
class BookOldSparesActivity : BookOldSparesActivityBase() {

    /**
     * Returns the constant 14, the same number the choose and search activities in this package
     * return.
     */
    override fun getBehaviorType(): Int {
        return 14
    }
}
