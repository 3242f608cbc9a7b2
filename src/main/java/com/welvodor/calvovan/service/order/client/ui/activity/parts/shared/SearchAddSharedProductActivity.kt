/*
 * Fills the two hooks SearchAddSharedProductBaseActivity leaves open: a fixed service type of 5,
 * and a search fragment. The fragment is built from the base's mBehavior, mCartPrice and
 * mCartAmount. Unlike SearchSharedProductActivity, this screen reads and passes no warehouse id.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.shared

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchAddSharedSerialFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.fenvenia.SearchAddSharedProductBaseActivity

@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_service_order_client/order/search/addSharedProduct")
@AndroidEntryPoint
class SearchAddSharedProductActivity : SearchAddSharedProductBaseActivity() {

    override fun getServiceType(): Int {
        return 5
    }

    override fun createSearchFragment(): Fragment {
        return SearchAddSharedSerialFragment.newInstance(mBehavior, mCartPrice, mCartAmount)
    }
}
