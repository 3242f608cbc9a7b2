/*
 * A concrete detail activity that gives OnSiteOrderDetailActivityBase page type 5, with an ARouter
 * route and Hilt injection.
 */
package com.welvodor.calvovan.service.order.engineer.ui.activity.onsite

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Navigation reaches this screen by this path.
 */
@Route(path = "/module_service_order_engineer/order/onSiteService/detail")
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class OnSiteOrderDetailActivity : OnSiteOrderDetailActivityBase() {
    override fun getPageType(): Int = 5

}
