/*
 * Declares the routed booking screen for new spares, whose only change to BookNewSparesInjector is
 * returning behavior type 11 from getBehaviorType.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.spares.newly

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Route(path = "/module_service_order_client/order/book/newSpares")
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class BookNewSparesActivity : BookNewSparesInjector() {
    override fun getBehaviorType(): Int = 11
}
