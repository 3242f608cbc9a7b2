/*
 * Supplies ChooseNewSparesInjector with behavior type 11 and a MachineSparesPagerAdapter for a
 * list of primary classifications.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.spares.newly

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import app.order.pager.MachineSparesPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 *
 * 选择新备件页面
 */
@Route(path = "/module_service_order_client/order/choose/newSpares")
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class ChooseNewSparesActivity : ChooseNewSparesInjector() {

    /**
     * The adapter is built on supportFragmentManager and this activity's lifecycle, so its page
     * fragments are managed by this activity; serviceBehavior is passed along with the list
     * unchanged.
     */
    override fun createPagerAdapter(list: List<ServerPrimaryClassify>): FragmentStateAdapter {
        return MachineSparesPagerAdapter(list, serviceBehavior, supportFragmentManager, lifecycle)
    }

    override fun getBehaviorType(): Int = 11
}
