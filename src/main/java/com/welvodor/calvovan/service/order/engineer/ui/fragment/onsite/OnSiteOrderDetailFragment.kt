/*
 * Fills in the hooks of HiltOnSiteOrderDetailFragment for on-site orders. It supplies the layout
 * resource, plus the refresh layout and OnSiteServerRecyclerView from its binding. Requirement
 * info and pay/time updates are forwarded to the recycler view. View setup adds one step to the
 * base class's: the high-risk part of the list is hidden.
 */
package com.welvodor.calvovan.service.order.engineer.ui.fragment.onsite

import com.welvodor.calvovan.base.bridge.module.service.order.OrderServerTime
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.order.engineer.R
import serviceorder.OnSiteServiceListBinding
import com.welvodor.calvovan.service.order.engineer.ui.widget.OnSiteServerRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import onsiteorder.HiltOnSiteOrderDetailFragment
import app.viewbinding3.viewBindingFragment

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class OnSiteOrderDetailFragment : HiltOnSiteOrderDetailFragment() {
    /**
     * Bound from the fragment's view, so it can be used only after the layout named by
     * getLayoutResId has been inflated.
     */
    private val mBinding by viewBindingFragment(OnSiteServiceListBinding::bind)

    override fun getLayoutResId(): Int {
        return R.layout.srvoe_fragment_onsite_service_detail
    }

    override fun getServerRecyclerView(): OnSiteServerRecyclerView {
        return mBinding.recyclerView
    }

    override fun getRefreshLayout(): PageRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun updateRequirement(requirementInfo: RequirementInfo) {
        getServerRecyclerView().setRequirementInfo(requirementInfo)
    }

    override fun updatePayAndTime(positionType: Int, orderServerTime: OrderServerTime) {
        getServerRecyclerView().bindServerTime(positionType, orderServerTime)
    }

    override fun initView() {
        super.initView()
        // Runs after super.initView, so the base setup is already done when the recycler view
        // hides its high-risk part.
        getServerRecyclerView().hideHighRisk()
    }
}
