/*
 * Shows a paged single-column list of products in one series and lets the host read which items
 * are checked. newInstance puts the series id into the arguments, and mSerialId reads it back.
 * Loading starts when onLazyLoad triggers a refresh. The refresh layout then calls the request
 * block set in initListener, which asks the view model for that page. The view model's
 * productPages flow feeds the results back into the adapter.
 */
package com.welvodor.calvovan.post.base.ui.fragment

import android.os.Bundle
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import app.post.classify.ProductAdapter
import app.recyclerview.DividerDecoration
import app.recyclerview.setGridLayout
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductListBySerialReq
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.post.base.R
import app.databinding.post.ProductListBinding
import com.welvodor.calvovan.post.base.viewmodel.PostProductListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import post.inject.HiltChooseProductFragmentBase

/**
 * 选择物料的列表.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ChooseProductFragment : HiltChooseProductFragmentBase() {
    companion object {
        /**
         * 对象初始化.
         *
         * @param serialId String  产品系列id
         * @return ChooseProductFragment
         */
        fun newInstance( serialId: String,): ChooseProductFragment {
            val fragment = ChooseProductFragment()
            val args = Bundle()
            // The key must match the one read in mSerialId, or the id comes back empty.
            args.putString("serialId", serialId)
            fragment.arguments = args
            return fragment
        }
    }

    private val mBinding by viewBindingFragment(ProductListBinding::bind)

    private val mViewModel by viewModels<PostProductListViewModel>()

    private val mSerialId: String by lazy {
        // If the argument is missing, the id is an empty string, and that empty id is still sent
        // with every request.
        arguments?.getString("serialId").orEmpty()
    }
    private val mAdapter by lazy { ProductAdapter() }

    /**
     * 返回当前已经选中的数据.
     *
     * @return List<Product>
     */
    fun getCheckedProducts(): List<Product> {
        // Only items already loaded into the adapter are checked, so pages that were never fetched
        // add nothing.
        return mAdapter.data
            .filter { it.isChecked }
    }

    override fun initObserver() {
        mViewModel.observePageListStatus(mBinding.refreshLayout, this)
        mViewModel.observeLoading(this)
        mViewModel.productPages.collectIn(this) { pageInfo ->
            if (pageInfo.isFirstPage) {
                // A first page replaces the list so a refresh does not duplicate rows, while later
                // pages are appended.
                mAdapter.setList(pageInfo.list)
            } else {
                mAdapter.addData(pageInfo.list)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.posb_fragment_choose_product
    }

    override fun initView() {
        // A span count of 1 makes the grid a single column.
        mBinding.recyclerView.setGridLayout(mAdapter, 1) {
            val horizontalPadding = DensityUtils.dp2px(12.0f)
            it.updatePadding(left = horizontalPadding, right = horizontalPadding)
            it.addItemDecoration(DividerDecoration(it.context).apply {
                setDrawableRes(R.drawable.base_inset_rv_1dp_divider)
                // No divider is drawn below the last item.
                setLastDividerVisible(false)
            })
        }
    }

    override fun initListener() {
        // The refresh layout supplies page and pageSize, and a new request object is built for
        // each call.
        mBinding.refreshLayout.setOnRequestBlock { page, pageSize ->
            mViewModel.loadProductListBySerial(JaProductListBySerialReq(mSerialId, page, pageSize))
        }
    }

    override fun onLazyLoad() {
        // This starts the first load through the request block above.
        mBinding.refreshLayout.startRefresh()
    }
}
