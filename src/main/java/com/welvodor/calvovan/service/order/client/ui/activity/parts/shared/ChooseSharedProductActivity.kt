/*
 * Implements the shared-product picking screen by filling in BaseChooseSharedProductActivity's
 * hooks, each one scoped to the warehouse id from the launching intent. That id goes into the
 * classify-list request and into every pager adapter built from the returned classifications. On
 * confirm, it is also sent with the cart bottom layout's total price and amount as a search
 * intent.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.shared

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.order.pager.SharedProductPagerAdapter

@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_service_order_client/order/choose/sharedProduct")
@AndroidEntryPoint
class ChooseSharedProductActivity : BaseChooseSharedProductActivity() {

    /**
     * If the extra is missing, an empty string is used instead of null. Being lazy, it is read
     * once, on first use by any hook.
     */
    val warehouseId by lazy { intent.getStringExtra("key_warehouse_id") ?: "" }

    override fun onConfirmClick() {
        serviceBehavior.onSearchIntent(
            SearchIntentData(
                cartPrice = getCartBottomLayout().totalPrice,
                cartAmount = getCartBottomLayout().totalAmount,
                warehouseId = warehouseId
            )
        )
    }

    /**
     * The adapter gets serviceBehavior as well as the warehouse id, so pages share the activity's
     * behavior object.
     */
    override fun createPagerAdapter(classifyList: List<ServerPrimaryClassify>): FragmentStateAdapter {
        return SharedProductPagerAdapter(warehouseId, serviceBehavior, classifyList, supportFragmentManager, lifecycle)
    }

    override fun requestClassifyList() {
        serviceClassifyVm.getPrimaryClassifyList(serviceBehavior, DtoServiceClassifyListReq(warehouseId = warehouseId))
    }

    /**
     * A fixed value handed to the base class; SearchSharedProductActivity likewise returns 4 from
     * getServiceType.
     */
    override fun getBehaviorType(): Int {
        return 4
    }
}
