/*
 * Shows a paged list of product models for the secondary id, serial id and third-level filters
 * read from the launching intent. The refresh layout calls its request block for each page, which
 * asks ProductViewModel to load that page. Pages from productPages replace the adapter contents on
 * the first page and are appended after that. Loading state and page-list status are also observed
 * against the same refresh layout.
 */
package com.welvodor.calvovan.product.ui.activity

import androidx.activity.viewModels
import androidx.core.app.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.product.adapter.ProductAdapter
import app.product.hilt.AllModelsActivityBase
import app.product.ids.LayoutIds
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.product.databinding.ProductActAllModelsBinding
import com.welvodor.calvovan.product.viewmodel.ProductViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * description：全部机型页面
 *
 */
@AndroidEntryPoint
@Route(path = "/module_product/AllModels")
@ExperimentalCoroutinesApi
@FlowPreview
class AllModelsActivity : AllModelsActivityBase() {

    /**
     * The binding is bound to the activity's content view, so the layout returned by getLayoutId
     * must be the one ProductActAllModelsBinding was generated from.
     */
    private val mBinding by viewBinding { activity: ComponentActivity ->
        ProductActAllModelsBinding.bind(activity.getSingleContentView())
    }

    private val viewModel: ProductViewModel by viewModels()
    private val mAdapter: ProductAdapter by lazy { ProductAdapter() }

    override fun initListener() {
        // Missing extras fall back to empty strings and an empty filter list, so the request block
        // is still set when the activity is launched without them.
        val secondaryId = intent.getStringExtra("secondaryId") ?: ""
        val serialId = intent.getStringExtra("serialId") ?: ""
        val filters = intent.getParcelableArrayListExtra<ThirdFilter>("filters")?: emptyList()

        /**
         * 获取全部机型页面选中条件
         */
        LogUtils.i("全部机型筛选条件"+ ResponseFormatter.format(filters))
        // The refresh layout supplies page and pageSize, and every load reuses the ids and filters
        // captured once from the intent.
        mBinding.productSrl.setOnRequestBlock { page, pageSize ->
            viewModel.loadMoreProducts(secondaryId, serialId, filters, page, pageSize)
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(
            mBinding.productSrl,
            this
        )

        viewModel.productPages.collectIn(this) {
            // With pages of 20, a first page sets the list to 20 items and the next page appends
            // 20 more for 40. A new first page, such as after a refresh, replaces everything.
            if (it.isFirstPage) {
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
        }
    }

    override fun initRecyclerView() {
        // Route parameters are injected before the adapter is attached.
        ARouter.getInstance().inject(this)

        mBinding.recyclerView.adapter = mAdapter
        // A default LinearLayoutManager lays the products out in one vertical list.
        val lm = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = lm
    }

    override fun getLayoutId(): Int {
        return LayoutIds.product_act_all_models
    }

    /**
     * The base class calls this to stop the refresh indicator on the same layout that requests the
     * pages.
     */
    override fun finishRefresh() {
        mBinding.productSrl.finishRefresh()
    }
}
