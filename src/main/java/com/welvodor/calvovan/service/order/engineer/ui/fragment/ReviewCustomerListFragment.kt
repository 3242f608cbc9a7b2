/*
 * Shows a paged list of reviews for one customer, optionally narrowed by a review tag. newInstance
 * stores both ids in the arguments, and lazy fields read them back. Page requests go through the
 * block set on refreshLayout, which asks ServerReviewViewModel for that page, and loadData starts
 * this with autoRefresh. Pages arrive on engineerPage and fill the adapter.
 */
package com.welvodor.calvovan.service.order.engineer.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.injection2.HiltReviewCustomerListFragment
import app.order.res.LayoutIds
import app.recyclerview.DividerDecoration
import app.recyclerview.setGridLayout
import app.res.style.DrawableIds
import app.service.adapter.EngineerReviewAdapter
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerListReq
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel
import serviceorder.ReviewListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class ReviewCustomerListFragment :
    HiltReviewCustomerListFragment() {
    companion object {

        /**
         * 可以根据业务需求进行额外的参数配置，详见
         *
         * [Fragment.setArguments]
         */
        fun newInstance(customerUserId: String, reviewTagId: String?): ReviewCustomerListFragment {
            val fragment = ReviewCustomerListFragment()
            val bundle = Bundle()
            bundle.putString("reviewTagId", reviewTagId)
            bundle.putString("userId", customerUserId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mBinding by viewBinding(ReviewListBinding::bind)

    private val viewModel by viewModels<ServerReviewViewModel>()

    /**
     * A missing argument or a null tag becomes "", so the request always gets a non-null string.
     */
    private val mReviewTagId: String by lazy {
        this.arguments?.getString("reviewTagId").orEmpty()
    }

    private val mCustomerUserId: String by lazy {
        this.arguments?.getString("userId").orEmpty()
    }

    override fun initView() {
        val regionRv = mBinding.recyclerView
        regionRv.setGridLayout(mAdapter, emptyViewType = 13) {
            it.addItemDecoration(DividerDecoration(requireContext()).apply {
                setDrawable(DrawableIds.base_rv_1dp_vertical_margin_divider)
                // No divider is drawn after the last review.
                setShowLastDivider(false)
            })
        }
    }

    override fun initListener() {
        // Each call passes the page number and size along with the tag id and customer id taken
        // from the arguments.
        mBinding.refreshLayout.setOnRequestBlock { page, size ->
            viewModel.fetchCustomerReviewList(
                JaReviewCustomerListReq(mReviewTagId, mCustomerUserId, page, size)
            )
        }
    }

    override fun loadData() {
        mBinding.refreshLayout.autoRefresh()
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)
        viewModel.engineerPage.collectIn(this) { pageInfo ->
            if (pageInfo.isFirstPage) {
                mAdapter.setList(pageInfo.list)
            } else {
                mAdapter.addData(pageInfo.list)
            }
        }
    }

    /**
     * Lazy, so one adapter is created on first use in initView or initObserver, even though it is
     * declared after them.
     */
    private val mAdapter: EngineerReviewAdapter by lazy { EngineerReviewAdapter() }

    override fun getLayoutId(): Int = LayoutIds.srvoe_fragment_review_customer_list
}
