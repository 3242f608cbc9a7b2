/*
 * Supplies the quick-part order detail screen's concrete parts to
 * QuickPartOrderDetailFragmentBase: its layout id, plus the bottom actions, recycler view and
 * refresh layout. Each of these views is read from the QuickDetailBinding on every access.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment

import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.order.client.R
import app.binding3.QuickDetailBinding
import com.welvodor.calvovan.service.order.client.ui.widget.OrderDetailBottomActionsLayout
import com.welvodor.calvovan.service.order.client.ui.widget.QuickServerRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class QuickPartOrderDetailFragment : QuickPartOrderDetailFragmentBase() {

    /**
     * Because the getters read this binding each time, they are only valid while the fragment's
     * view exists.
     */
    private val mBinding by viewBinding(QuickDetailBinding::bind)

    override val bottomActionsLayout: OrderDetailBottomActionsLayout get() = mBinding.bottomActions

    override val orderDetailRecyclerView: QuickServerRecyclerView get() = mBinding.recyclerView

    override val refreshLayout: PageRefreshLayout get() = mBinding.refreshLayout

    override fun getLayoutId(): Int = R.layout.srvoc_fragment_quick_order_detail
}
