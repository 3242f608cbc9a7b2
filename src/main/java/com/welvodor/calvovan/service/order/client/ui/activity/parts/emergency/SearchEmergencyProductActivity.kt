/*
 * Fills in the two hooks of its Hilt search base activity: the fragment to show for emergency
 * product search and service type 3, the same number the other emergency screens use.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchEmergencySerialFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import order.emergency.hilt.HiltSearchEmergencyProductActivity

@Route(path = "/module_service_order_client/order/search/emergencyProduct")
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class SearchEmergencyProductActivity : HiltSearchEmergencyProductActivity() {

    /**
     * Forwards the behavior and the cart price and amount fields inherited from the base activity
     * into the fragment factory.
     */
    override fun createSearchFragment(): Fragment {
        return SearchEmergencySerialFragment.create(mBehavior, mCartPrice, mCartAmount)
    }

    override fun getServiceType(): Int = 3
}
