/*
 * Routed, Hilt-injected activity that reuses its base's choosing flow and fills in two hooks: the
 * pager adapter built from a classify list, and the behavior type.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.spares.old

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.order.pager.MachineSparesPagerAdapter

/**
 * 选择二手备件：  用于选择二手备件
 * 路由路径： /module_service_order_client/order/choose/oldSpares
 **/
@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/choose/oldSpares")
@ExperimentalCoroutinesApi
@FlowPreview
class ChooseOldSparesActivity : ChooseOldSparesActivityBase() {

    /**
     * Builds a MachineSparesPagerAdapter over the given list and passes along serviceBehavior, so
     * the adapter receives the same behavior the activity holds; the activity's own fragment
     * manager and lifecycle let the pages live under this activity.
     */
    override fun createPagerAdapter(list: List<ServerPrimaryClassify>): FragmentStateAdapter {
        return MachineSparesPagerAdapter(
            list,
            serviceBehavior,
            supportFragmentManager,
            lifecycle
        )
    }

    /**
     * Fixed at 14, matching the book and search activities.
     */
    override fun getBehaviorType(): Int {
        return 14
    }
}
