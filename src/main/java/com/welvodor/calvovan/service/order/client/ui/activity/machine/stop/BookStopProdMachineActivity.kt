/*
 * Registers the booking screen for the stopped-production machine group with the router, and only
 * the behavior type is defined here.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.machine.stop

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/book/stopProdMachine")
@ExperimentalCoroutinesApi
@FlowPreview
class BookStopProdMachineActivity : BaseStopMachineActivity() {
    /**
     * This is the same code, 10, that the choose and search screens of this group return.
     */
    override fun getBehaviorType() = 10
}
