/*
 * Search screen for adding installation series to an order. It reads the order number from the
 * launching intent and passes it to a SearchServiceSerialFragment, together with the inherited
 * behavior, classify id and cart totals.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.installation

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchServiceSerialFragment

import dagger.hilt.android.AndroidEntryPoint

import app.hilt.order.HiltSearchAddInstallationSeriesActivityBase

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_service_order_client/order/search/installationAddSeries")
@AndroidEntryPoint
class SearchAddInstallationSeriesActivity : HiltSearchAddInstallationSeriesActivityBase() {

    /**
     * Read once, on first access, from the extra key_order_number; a missing extra gives an empty
     * string.
     */
    val orderNumber: String by lazy { intent.getStringExtra("key_order_number") ?: "" }

    override fun createSearchFragment(): Fragment {
        return SearchServiceSerialFragment.newInstance(mBehavior, orderNumber, mClassifyId, mCartPrice, mCartAmount)
    }

    override fun getServiceType(): Int {
        return 2
    }
}
