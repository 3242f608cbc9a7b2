/*
 * Fills in the hooks of HiltInstallationOrderDetailFragment for installation orders. It supplies
 * the layout resource, plus the refresh layout and InstallationServerRecyclerView taken from that
 * layout's binding. Both update hooks forward their data unchanged to the recycler view, so how it
 * is shown is decided there.
 */
package com.welvodor.calvovan.service.order.engineer.ui.fragment.installation

import com.welvodor.calvovan.base.bridge.module.service.order.OrderServerTime
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.order.engineer.R
import serviceorder.InstallationServiceListBinding
import com.welvodor.calvovan.service.order.engineer.ui.widget.InstallationServerRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import installationorder.HiltInstallationOrderDetailFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBindingFragment

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class InstallationOrderDetailFragment : HiltInstallationOrderDetailFragment() {
    /**
     * Bound from the fragment's view through bind, so it must not be read before that view exists.
     * The getters below depend on it.
     */
    private val mBinding by viewBindingFragment(InstallationServiceListBinding::bind)

    override fun getLayoutResId(): Int {
        return R.layout.srvoe_fragment_installation_service_detail
    }

    override fun getServerRecyclerView(): InstallationServerRecyclerView {
        return mBinding.recyclerView
    }

    override fun getRefreshLayout(): PageRefreshLayout {
        return mBinding.refreshLayout
    }

    /**
     * Unlike the failure-order screen, this one keeps the requirement info and hands it to the
     * recycler view.
     */
    override fun updateRequirement(requirementInfo: RequirementInfo) {
        getServerRecyclerView().setRequirementInfo(requirementInfo)
    }

    override fun updatePayAndTime(positionType: Int, orderServerTime: OrderServerTime) {
        getServerRecyclerView().bindServerTime(positionType, orderServerTime)
    }
}
