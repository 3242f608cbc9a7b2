/*
 * Routes the failure-series choice screen, inheriting everything from ChooseFailureSeriesInjector
 * but the behavior type, 1, which BookFailureServerActivity also returns.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.failure

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/choose/failureSeries")
class ChooseFailureSeriesActivity : ChooseFailureSeriesInjector() {
    override fun getBehaviorType(): Int = 1
}
