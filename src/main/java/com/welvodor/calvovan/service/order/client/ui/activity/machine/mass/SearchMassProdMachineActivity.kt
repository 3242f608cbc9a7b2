/*
 * Registers the search screen of this machine group with the router. It supplies the base activity
 * with a service type, which matches the 9 used by the booking and choose screens, and with the
 * fragment that does the searching.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.machine.mass

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchMachineSparesFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import order.mass.injection.BaseSearchMassProdMachineActivity

@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/search/massProdMachine")
@ExperimentalCoroutinesApi
@FlowPreview
class SearchMassProdMachineActivity : BaseSearchMassProdMachineActivity() {
    override fun getServiceType() = 9
    /**
     * Builds the fragment from the inherited behavior, cart price, cart amount and scan result, so
     * the search starts from the state the base activity holds.
     */
    override fun createSearchFragment(): Fragment = SearchMachineSparesFragment.create(
        mBehavior, mCartPrice, mCartAmount,
        mScanResult
    )
}
