/*
 * Fills in the hooks of HiltServerOrderDetailFragment for failure orders. It names the layout to
 * inflate and hands out the refresh layout and FailureServerRecyclerView from that layout's
 * binding. Data from the update hooks goes to the recycler view, except requirement info, which is
 * dropped.
 */
package com.welvodor.calvovan.service.order.engineer.ui.fragment.failure

import com.welvodor.calvovan.base.bridge.module.service.order.OrderServerTime
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.order.engineer.R
import serviceorder.FailureServiceListBinding
import com.welvodor.calvovan.service.order.engineer.ui.widget.FailureServerRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.valdalor.HiltServerOrderDetailFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBindingFragment

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class ValdaLorDetailFragment : HiltServerOrderDetailFragment() {
    /**
     * Bound from the fragment's view, so this field and the two getters below work only after the
     * layout from getLayoutResId has been inflated.
     */
    private val mBinding by viewBindingFragment(FailureServiceListBinding::bind)

    override fun getRefreshLayout(): PageRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun getServerRecyclerView(): FailureServerRecyclerView {
        return mBinding.recyclerView
    }

    override fun getLayoutResId(): Int {
        return R.layout.srvoe_fragment_failure_service_detail
    }

    // Failure orders do not use the requirement info.
    override fun updateRequirement(requirementInfo: RequirementInfo) {

    }

    /**
     * Passes the position type and server time unchanged to bindOrderServerTime.
     */
    override fun updatePayAndTime(positionType: Int, orderServerTime: OrderServerTime) {
        getServerRecyclerView().bindOrderServerTime(
            positionType,
            orderServerTime
        )
    }
}
