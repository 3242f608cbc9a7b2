package com.welvodor.calvovan.service.order.client.ui.activity.signing

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 预约配套产品;
 *
 */
@Route(path = "/module_service_order_client/singing/book/prod")
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class BookSignAreaActivity : BookSignAreaInjector() {

    /**
     * 业务类型;
     *
     * @return Int
     */
    override fun getBehaviorType(): Int = 16
}
