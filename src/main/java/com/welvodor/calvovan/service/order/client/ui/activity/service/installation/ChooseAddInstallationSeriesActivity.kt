/*
 * Opens the add-installation series choice screen through an ARouter path with Hilt injection,
 * passing behavior type 7 to its base class, the same value as BookAddInstallationServerActivity.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.installation

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 新增安装服务系列页面
 */
@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_service_order_client/order/choose/installationAddSeries")
@AndroidEntryPoint
class ChooseAddInstallationSeriesActivity : ChooseAddInstallationSeriesInjector() {
    override fun getBehaviorType(): Int = 7
}
