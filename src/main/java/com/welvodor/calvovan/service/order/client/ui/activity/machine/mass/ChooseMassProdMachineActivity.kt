/*
 * Registers the choose screen of this machine group with the router. It gives the shared choose
 * base two things: the behavior type to work with and the adapter that builds its product pages.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.machine.mass

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import app.order.pager.MachineSparesPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/choose/massProdMachine")
@ExperimentalCoroutinesApi
@FlowPreview
class ChooseMassProdMachineActivity : BaseChooseMassMachineActivity() {
    override fun getBehaviorType() = 9
    /**
     * Builds the pager over the given classify list, passing the inherited serviceBehavior and
     * this activity's fragment manager and lifecycle, which the adapter needs to keep its
     * fragments' state.
     */
    override fun createPagerAdapter(list: List<ServerPrimaryClassify>): FragmentStateAdapter {
        return MachineSparesPagerAdapter(list, serviceBehavior, supportFragmentManager, lifecycle)
    }
}
