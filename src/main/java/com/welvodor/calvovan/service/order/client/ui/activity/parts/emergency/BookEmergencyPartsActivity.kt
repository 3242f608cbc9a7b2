/*
 * Registers a router-addressable, Hilt-injected emergency parts booking screen; all work happens
 * in its base class, and this class only supplies behavior type 3.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency

import com.alibaba.android.arouter.facade.annotation.Route

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Route(path = "/module_service_order_client/order/book/emergencyParts")
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class BookEmergencyPartsActivity : BaseEmergencyPartsActivity() {

    override fun getBehaviorType(): Int = 3

}
