/*
 * Routed, Hilt-injected activity that keeps its base's search flow and supplies the fragment that
 * shows results, plus a fixed service type.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.spares.old

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchMachineSparesFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import service.spares.SearchOldSparesBaseActivity

/**
 * 搜索：  用于搜索二手备件            【SearchOldSparesActivity】
 * 路由路径： /module_service_order_client/order/search/oldSpares
 **/
@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/search/oldSpares")
@ExperimentalCoroutinesApi
@FlowPreview
class SearchOldSparesActivity : SearchOldSparesBaseActivity() {

    /**
     * Creates a SearchMachineSparesFragment from four inherited fields, mBehavior, mCartPrice,
     * mCartAmount and mScanResult, read at the moment the fragment is built.
     */
    override fun createSearchFragment(): Fragment {
        return SearchMachineSparesFragment.create(
            mBehavior,
            mCartPrice,
            mCartAmount,
            mScanResult
        )
    }

    /**
     * Returns 14, the same number the other two activities here give as their behavior type.
     */
    override fun getServiceType(): Int {
        return 14
    }
}
