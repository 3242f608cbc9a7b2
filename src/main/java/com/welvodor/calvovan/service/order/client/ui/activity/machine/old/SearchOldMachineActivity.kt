/*
 * Registers the search screen of the old machine group with the router. It gives the base activity
 * the service type, 13, matching its booking and choose screens, and builds the search fragment.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.machine.old

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchMachineSparesFragment
import app.order.inject.SearchOldMachineActivityBase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/search/oldMachine")
@ExperimentalCoroutinesApi
@FlowPreview
class SearchOldMachineActivity : SearchOldMachineActivityBase() {
    override fun getServiceType() = 13
    /**
     * Hands the inherited behavior, cart price, cart amount and scan result to the fragment, so
     * the search opens with the base activity's current values.
     */
    override fun createSearchFragment(): Fragment = SearchMachineSparesFragment.create(
        mBehavior, mCartPrice, mCartAmount,
        mScanResult
    )
}
