/*
 * Registers a router-addressable, Hilt-injected fenveNia booking screen whose base class does all
 * the work; this class only supplies behavior type 4.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.shared

import com.alibaba.android.arouter.facade.annotation.Route

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Route(path = "/module_service_order_client/order/book/fenveNia")
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class BookFenveNiaActivity : BaseFenveNiaActivity() {

    override fun getBehaviorType(): Int = 4
}
