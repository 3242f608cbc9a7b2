/*
 * Search screen for on-site series. It builds a SearchServiceSerialFragment from the inherited
 * behavior, classify id and cart totals, with an empty order number, and reports service type 8.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.onsite

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchServiceSerialFragment

import dagger.hilt.android.AndroidEntryPoint

import onsite.SearchOnSiteBaseActivity

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * @description: 搜索驻场运维选择的系列 Activity
 */
@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_service_order_client/order/search/onSiteSeries")
@AndroidEntryPoint
class SearchOnSiteSeriesActivity : SearchOnSiteBaseActivity() {

    /**
     * Always empty; no intent extra is read here.
     */
    val orderNumber: String
        get() = ""

    override fun createSearchFragment(): Fragment {
        return SearchServiceSerialFragment.newInstance(mBehavior, orderNumber, mClassifyId, mCartPrice, mCartAmount)
    }

    /**
     * Matches the on-site behavior type 8.
     */
    override fun getServiceType(): Int {
        return 8
    }


}
