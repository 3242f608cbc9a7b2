/*
 * ARouter screen for choosing on-site series; it inherits ChooseOnSiteSeriesInjector and only sets
 * behavior type 8, the value BookOnSiteServerActivity uses.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.onsite

import com.alibaba.android.arouter.facade.annotation.Route

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * @Description: 添加驻场服务
 */
@Route(path = "/module_service_order_client/order/choose/onSiteSeries")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ChooseOnSiteSeriesActivity : ChooseOnSiteSeriesInjector() {

    /**
     * Same value as the on-site search service type.
     */
    override fun getBehaviorType(): Int {
        return 8
    }

}
