/*
 * Registers the search screen of the stopped-production machine group with the router. It gives
 * the base activity the service type 10, matching its booking and choose screens, plus the search
 * fragment.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.machine.stop

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchMachineSparesFragment
import app.order.inject2.SearchStopProdMachineActivityBase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/search/stopProdMachine")
@ExperimentalCoroutinesApi
@FlowPreview
class SearchStopProdMachineActivity : SearchStopProdMachineActivityBase() {
    override fun getServiceType() = 10
    /**
     * Passes the inherited behavior, cart price, cart amount and scan result into the fragment, so
     * the search begins from the base activity's state.
     */
    override fun createSearchFragment(): Fragment = SearchMachineSparesFragment.create(
        mBehavior, mCartPrice, mCartAmount,
        mScanResult
    )
}
