/*
 * Shows emergency product categories in a pager and, on confirm, passes the cart's current total
 * price and amount to the shared service behavior as search intent data. The pager adapter and the
 * behavior type both come from overrides the base class calls, and type 3 is the same value the
 * emergency booking screen returns.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import app.order.pager.PartsProductPagerAdapter

@Route(path = "/module_service_order_client/order/choose/emergencyProduct")
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class ChooseEmergencyProductActivity : BaseChooseEmergencyPartsActivity() {

    /**
     * Reads the cart bottom layout at click time, so the search intent carries the totals as they
     * are at that moment.
     */
    override fun onConfirmClick() {
        serviceBehavior.onSearchIntent(
            SearchIntentData(
                cartPrice = getCartBottomLayout().totalPrice,
                cartAmount = getCartBottomLayout().totalAmount
            )
        )
    }

    /**
     * Passes the whole classify list and the same serviceBehavior to the adapter, tying its
     * fragments to this activity's fragment manager and lifecycle.
     */
    override fun createPagerAdapter(list: List<ServerPrimaryClassify>): FragmentStateAdapter {
        return PartsProductPagerAdapter(list, serviceBehavior, supportFragmentManager, lifecycle)
    }

    override fun getBehaviorType(): Int = 3

}
