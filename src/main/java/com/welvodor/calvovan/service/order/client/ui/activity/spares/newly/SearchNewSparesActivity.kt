/*
 * Fills in SearchNewSparesBase with service type 11 and a SearchMachineSparesFragment as the
 * search page.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.spares.newly

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchMachineSparesFragment
import dagger.hilt.android.AndroidEntryPoint
import spares.inject.SearchNewSparesBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Route(path = "/module_service_order_client/order/search/newSpares")
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class SearchNewSparesActivity : SearchNewSparesBase() {
    /**
     * The fragment receives the inherited behavior, cart price, cart amount and scan result as
     * they stand at the moment this method runs.
     */
    override fun createSearchFragment(): Fragment {
        return SearchMachineSparesFragment.create(mBehavior, mCartPrice, mCartAmount, mScanResult)
    }

    override fun getServiceType(): Int = 11
}
