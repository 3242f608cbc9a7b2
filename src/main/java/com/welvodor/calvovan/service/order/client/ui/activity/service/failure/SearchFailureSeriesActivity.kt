/*
 * Runs series search on the new failure-service flow, built on SearchSeriesBase with service type
 * 1; it mirrors SearchAddFailureSeriesActivity except that no order number is read from the
 * intent.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.failure

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchServiceSerialFragment
import dagger.hilt.android.AndroidEntryPoint
import seriessearch.SearchSeriesBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 提供故障型保内服务的产品子型号搜索功能
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/search/failureSeries")
class SearchFailureSeriesActivity : SearchSeriesBase() {

    /**
     * 获取订单号
     */
    val mOrderNumber: String
        get() = ""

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
        // mOrderNumber's getter returns an empty string on every read, so the fragment always gets
        // an empty order number here.
        return SearchServiceSerialFragment.newInstance(
            behavior = mBehavior,
            orderNumber = mOrderNumber,
            classifyId = mClassifyId,
            cartPrice = mCartPrice,
            cartAmount = mCartAmount,
        )
    }
}
