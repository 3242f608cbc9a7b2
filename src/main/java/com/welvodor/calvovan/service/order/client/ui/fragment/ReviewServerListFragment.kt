/*
 * Shows a paged, pull-to-refresh list of customer reviews, filtered by a review tag id and a goods
 * type id taken from the fragment arguments. The refresh layout's request block asks the view
 * model for a page, and results come back through the view model's serverPage flow. Each result
 * either replaces or extends the adapter data. After every page, the hosting activity's tag bar is
 * shown only while the adapter holds at least one review.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment

import app.order.adapter.CustomerReviewAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewServerListReq
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel
import com.welvodor.calvovan.service.order.client.R
import app.binding3.ReviewListBinding
import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewListActivity
import dagger.hilt.android.AndroidEntryPoint
import app.order.hilt.ReviewServerListHiltFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.recyclerview.DividerDecoration
import app.recyclerview.setGridLayout
import app.viewbinding3.viewBindingFragment

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class ReviewServerListFragment() : ReviewServerListHiltFragment() {

    private val mBinding by viewBindingFragment(ReviewListBinding::bind)

    private val viewModel by viewModels<ServerReviewViewModel>()

    private val mAdapter: CustomerReviewAdapter by lazy {
        CustomerReviewAdapter()
    }

    //关联商品类型id
    private val mGoodTypeId: String by lazy {
        // Read once, on first access; a missing bundle or key gives an empty string rather than
        // null.
        arguments?.getString("key_good_type_id") ?: ""
    }

    //评价标签
    private val mReviewTagId: String by lazy {
        // newInstance may store a null tag id, and this turns it into an empty string too.
        arguments?.getString("reviewTagId") ?: ""
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)
        viewModel.serverPage.collectIn(this) { info ->
            if (info.isFirstPage) {
                // A first page replaces the list, so a refresh drops the old items; later pages
                // append instead.
                mAdapter.setList(info.list)
            } else {
                mAdapter.addData(info.list)
            }
            // Checks the adapter's whole data rather than just the latest page, so an empty later
            // page keeps the tags visible.
            updateEmptyState(mAdapter.data)
        }
    }

    /**
     * Does nothing under any other activity, since the as? cast then yields null.
     */
    private fun updateEmptyState(list: List<CustomerReviewDetail>) {
        (activity as? CustomerReviewListActivity)?.setTagLayoutVisible(list.isNotEmpty())
    }

    override fun getLayoutId(): Int = R.layout.srvoc_fragment_review_engineer_list

    override fun refreshPage() {
        mBinding.refreshLayout.refresh()
    }

    override fun initView() {
        mBinding.recyclerView.setGridLayout(mAdapter, emptyViewType = 13) {
            DividerDecoration(requireContext()).apply {
                setDrawable(R.drawable.base_rv_1dp_vertical_margin_divider)
                // Leaves out the line after the last item, so the list has no trailing rule.
                setShowLastDivider(false)
            }.also { decoration ->
                it.addItemDecoration(decoration)
            }
        }
    }

    override fun initListener() {
        // Runs for each refresh or load-more; the fetched page arrives through the serverPage
        // collector in initObserver, not as a return value.
        mBinding.refreshLayout.setOnRequestBlock { page, limit ->
            viewModel.fetchServerList(JaReviewServerListReq(mReviewTagId, mGoodTypeId, page, limit))
        }
    }

    companion object {
        /**
         * @param goodTypeId 关联商品类型id
         * @param reviewTagId 评价类型
         */
        fun newInstance(goodTypeId: String, reviewTagId: String?) =
            ReviewServerListFragment().apply {
                arguments = Bundle().apply {
                    putString("key_good_type_id", goodTypeId)
                    putString("reviewTagId", reviewTagId)
                }
            }
    }
}
