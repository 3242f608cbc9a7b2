/*
 * Fills SearchSharedProductBaseActivity's hooks with a fixed service type of 4 and a search
 * fragment. The fragment gets the warehouse id from the launching intent, plus the base's
 * mBehavior, mCartPrice and mCartAmount.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.shared

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchSharedProductFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.fenvenia.SearchSharedProductBaseActivity

@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_service_order_client/order/search/sharedProduct")
@AndroidEntryPoint
class SearchSharedProductActivity : SearchSharedProductBaseActivity() {

    /**
     * If the extra is missing, an empty string is used. The lazy value is read the first time
     * createSearchFragment runs.
     */
    val warehouseId by lazy { intent.getStringExtra("key_warehouse_id") ?: "" }

    override fun getServiceType(): Int {
        return 4
    }

    override fun createSearchFragment(): Fragment {
        return SearchSharedProductFragment.newInstance(warehouseId, mBehavior, mCartPrice, mCartAmount)
    }
}
