/*
 * Search screen for installation series that builds the same SearchServiceSerialFragment as the
 * add variant, but always passes an empty order number, with service type 2.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.installation

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchServiceSerialFragment

import dagger.hilt.android.AndroidEntryPoint

import app.hilt.order.HiltSearchInstallationSeriesActivityBase

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_service_order_client/order/search/installationSeries")
@AndroidEntryPoint
class SearchInstallationSeriesActivity : HiltSearchInstallationSeriesActivityBase() {

    /**
     * Always empty; unlike the add variant, no intent extra is read.
     */
    val orderNumber: String
        get() = ""

    override fun createSearchFragment(): Fragment {
        return SearchServiceSerialFragment.newInstance(mBehavior, orderNumber, mClassifyId, mCartPrice, mCartAmount)
    }

    override fun getServiceType(): Int {
        return 2
    }
}
