/*
 * Concrete parts service detail screen that gives the shared base its layout and views.
 * getLayoutId names the fragment layout, and the bottom actions, order detail recycler and refresh
 * layout are each read from the view binding on every access, so they are valid only while the
 * fragment's view exists.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment

import app.viewbinding3.viewBinding
import app.res5.LayoutIds

import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import app.binding3.PartsDetailBinding
import com.welvodor.calvovan.service.order.client.ui.widget.OrderDetailBottomActionsLayout
import com.welvodor.calvovan.service.order.client.ui.widget.PartsServerRecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 配件服务详情页面
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class CommonPartOrderDetailFragment : CommonPartOrderDetailFragmentBase() {

    override fun getLayoutId(): Int = LayoutIds.srvoc_fragment_parts_order_detail

    /**
     * Bound from the fragment's root view by the viewBinding delegate instead of being inflated
     * here.
     */
    private val mBinding: PartsDetailBinding by viewBinding(PartsDetailBinding::bind)

    override val bottomActionsLayout: OrderDetailBottomActionsLayout
        get() = mBinding.bottomActions

    override val orderDetailRecyclerView: PartsServerRecyclerView
        get() = mBinding.recyclerView

    override val refreshLayout: PageRefreshLayout
        get() = mBinding.refreshLayout

}
