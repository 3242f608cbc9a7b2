/*
 * Registers the booking screen for the old machine group with the router, and everything except
 * the behavior type is inherited from the base activity.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.machine.old

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/book/oldMachine")
@ExperimentalCoroutinesApi
@FlowPreview
class BookOldMachineActivity : BaseOldMachineActivity() {
    /**
     * This is the same code, 13, that the choose and search screens of this group return.
     */
    override fun getBehaviorType() = 13
}
