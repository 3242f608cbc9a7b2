/*
 * Runs series search on the add-failure-service flow. SearchAddSeriesBase drives the search, and
 * this class supplies service type 1 and a SearchServiceSerialFragment built with the order number
 * taken from the launching intent.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.failure

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchServiceSerialFragment
import dagger.hilt.android.AndroidEntryPoint
import seriessearch.SearchAddSeriesBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 提供故障型保内服务的产品子型号搜索功能
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/search/failureAddSeries")
class SearchAddFailureSeriesActivity : SearchAddSeriesBase() {

    /**
     * 获取订单号
     */
    val mOrderNumber: String by lazy { intent.getStringExtra("key_order_number").orEmpty() }

    /**
     * 获取搜索服务类型
     */
    override fun getServiceType(): Int {
        return 1
    }

    /**
     * 创建搜索型号的Fragment
     */
    override fun createSearchFragment(): Fragment {
        // The order number is read from the key_order_number extra once, on first use, and is
        // empty when the extra is missing; the other arguments pass through unchanged.
        return SearchServiceSerialFragment.newInstance(
            behavior = mBehavior,
            orderNumber = mOrderNumber,
            classifyId = mClassifyId,
            cartPrice = mCartPrice,
            cartAmount = mCartAmount,
        )
    }
}
