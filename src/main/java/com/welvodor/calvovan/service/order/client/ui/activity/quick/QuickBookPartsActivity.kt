/*
 * Customer parts-booking screen, reached by its route, that takes all its behavior from
 * BaseQuickBookPartsActivity and only supplies the behavior type.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.quick

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 描述：客户发起配件预约
 *
 */
@Route(path = "/module_service_order_client/quick/bookParts")
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class QuickBookPartsActivity : BaseQuickBookPartsActivity() {

    override fun getBehaviorType(): Int = 15

}
