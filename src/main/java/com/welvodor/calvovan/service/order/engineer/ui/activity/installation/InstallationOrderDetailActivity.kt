/*
 * A concrete detail activity that gives InstallationOrderDetailActivityBase page type 2, with an
 * ARouter route and Hilt injection.
 */
package com.welvodor.calvovan.service.order.engineer.ui.activity.installation

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * ARouter opens this screen through this path.
 */
@Route(path = "/module_service_order_engineer/order/installationService/detail")
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class InstallationOrderDetailActivity : InstallationOrderDetailActivityBase() {
    override fun getPageType(): Int = 2
}
