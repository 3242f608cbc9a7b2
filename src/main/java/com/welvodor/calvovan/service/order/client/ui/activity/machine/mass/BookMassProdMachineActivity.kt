/*
 * Registers the booking screen for this machine group with the router, and everything except the
 * behavior type comes from the base activity.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.machine.mass

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/book/massProdMachine")
@ExperimentalCoroutinesApi
@FlowPreview
class BookMassProdMachineActivity : BaseMassMachineActivity() {
    /**
     * This is the same code, 9, that the choose and search screens of this group return.
     */
    override fun getBehaviorType() = 9
}
