/*
 * Routes the add-failure-series choice screen and leaves all behavior to
 * ChooseAddFailureSeriesInjector except the behavior type, 6, which BookAddFailureServerActivity
 * also returns.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.failure

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/choose/failureAddSeries")
class ChooseAddFailureSeriesActivity : ChooseAddFailureSeriesInjector() {

    override fun getBehaviorType(): Int = 6
}
