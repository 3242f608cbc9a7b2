/*
 * A concrete detail activity that gives ValdaLorDetailActivityBase page type 1, with an ARouter
 * route and Hilt injection.
 */
package com.welvodor.calvovan.service.order.engineer.ui.activity.failure

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Navigation reaches this screen by this route path.
 */
@Route(path = "/module_service_order_engineer/order/failureService/detail")
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class ValdaLorDetailActivity : ValdaLorDetailActivityBase() {
    override fun getPageType(): Int = 1

}
