package com.welvodor.calvovan.service.order.client.ui.fragment

import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.order.client.R
import com.welvodor.calvovan.service.order.client.databinding.SrvocFragmentQuickOrderDetailBinding
import com.welvodor.calvovan.service.order.client.ui.widget.OrderDetailBottomActionsLayout
import com.welvodor.calvovan.service.order.client.ui.widget.QuickServerRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Quick parts order detail screen; it only hands the base class the views of its own layout.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class QuickPartOrderDetailFragment : QuickPartOrderDetailFragmentBase() {

    /**
     * Binds the fragment's root view, so it must belong to the same layout that getLayoutId
     * returns.
     */
    private val mBinding by viewBinding(SrvocFragmentQuickOrderDetailBinding::bind)

    override fun getBottomActionsLayout(): OrderDetailBottomActionsLayout = mBinding.srvocBottomAction

    override fun getOrderDetailRecyclerView(): QuickServerRecyclerView = mBinding.srvocRvServiceDetail

    override fun getRefreshLayout(): PageRefreshLayout = mBinding.srvocSrlServiceDetail

    override fun getLayoutId(): Int = R.layout.srvoc_fragment_quick_order_detail
}
