/*
 * ARouter screen for choosing installation series; it inherits ChooseInstallationSeriesInjector
 * and only fixes the behavior type.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.installation

import com.alibaba.android.arouter.facade.annotation.Route

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * @Description: 添加安装调试服务
 */
@Route(path = "/module_service_order_client/order/choose/installationSeries")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ChooseInstallationSeriesActivity : ChooseInstallationSeriesInjector() {

    /**
     * Behavior type 2, the same value both installation search screens return as their service
     * type.
     */
    override fun getBehaviorType(): Int {
        return 2
    }
}
