/*
 * Shows one paged tab of warehouse packs, filtered by a list type taken from the arguments. An
 * optional share id also comes from the arguments, and its presence switches two things together.
 * The refresh request goes to getPackListFromShare instead of getPackList, and the observer
 * collects sharedPackPages instead of packPages. Both flows are handed to setPacks. The warehouse
 * id is taken from the hosting activity when it is a BaseWarehouseDetailActivity, and is an empty
 * string otherwise.
 */
package com.welvodor.calvovan.user.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.user.res.LayoutIds
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.binding2.WarehouseTabBinding2
import com.welvodor.calvovan.user.ui.activity.warehouse.BaseWarehouseDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import user.fragment.hilt.HiltWarehouseTabFragment

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class WarehouseTabFragment : HiltWarehouseTabFragment() {

    /**
     * Companion object to help with fragment creation
     */
    companion object {
        /**
         * A null shareId leaves the share mode off. An empty string is still non-null, so it
         * switches the share mode on.
         */
        fun newInstance(itemType: Int, shareId: String? = null): WarehouseTabFragment {
            val fragment = WarehouseTabFragment()
            val bundle = Bundle().apply {
                putInt("listType", itemType)
                putString("shareId", shareId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mBinding: WarehouseTabBinding2 by viewBinding { WarehouseTabBinding2.bind(it.requireView()) }

    override val refreshLayout by lazy { mBinding.userSrlWarehouse }

    override val recyclerView: RecyclerView by lazy { mBinding.userRvWarehouseTab }

    /**
     * Recomputed and logged on every access. It is read both when each request is made and when
     * the observer is set up.
     */
    private val isFromExternalShare: Boolean
        get() = (shareId != null).also {
            LogUtils.i("是否从外部分享链接跳转到装备包：$it")
        }

    private val shareId: String?
        get() = arguments?.getString("shareId")

    /**
     * Missing arguments give 0, and so does a missing "listType" key through getInt.
     */
    private val listType: Int
        get() = arguments?.getInt("listType") ?: 0

    /**
     * Read at request time, so each fetch uses the activity's current warehouseInfo id.
     */
    private val warehouseId: String
        get() = (requireActivity() as? BaseWarehouseDetailActivity)?.warehouseInfo?.id.orEmpty()

    override fun initListener() {
        super.initListener()
        // The page and pageNumber values from the refresh layout are passed through unchanged to
        // whichever fetch runs.
        mBinding.userSrlWarehouse.setOnRequestBlock { page, pageNumber->
            if (isFromExternalShare) {
                viewModel.getPackListFromShare(warehouseId, shareId.orEmpty(), listType, page, pageNumber)
            } else {
                viewModel.getPackList(warehouseId, listType, page, pageNumber)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(mBinding.userSrlWarehouse, this)

        // Only the flow that matches the branch in the request block is collected, so results from
        // the other source never reach the adapter.
        if (isFromExternalShare) {
            viewModel.sharedPackPages.collectIn(viewLifecycleOwner) { pagePack ->
                setPacks(pagePack)
            }
        } else {
            viewModel.packPages.collectIn(viewLifecycleOwner) { pagePack ->
                setPacks(pagePack)
            }
        }
    }

    override fun getLayoutId() = LayoutIds.user_warehouse_tab_fragment

}
