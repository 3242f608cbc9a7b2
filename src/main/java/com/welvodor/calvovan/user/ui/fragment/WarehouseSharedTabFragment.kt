/*
 * Shows the pack list for one shared id. The id comes from the fragment arguments set by
 * newInstance. Each refresh calls viewModel.getSharedPackList with that id. The packGroups flow
 * then fills the adapter with one WarehouseMultiEntity per pack, and shows the warehouse detail
 * when packInfo is a WareHouse. Unlike the paged warehouse tab, this list ignores paging, so every
 * request reloads the whole list.
 */
package com.welvodor.calvovan.user.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.user.res.LayoutIds
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeFragmentListStatus
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.binding2.WarehouseTabBinding2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import user.fragment.hilt.HiltWarehouseSharedTabFragment

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class WarehouseSharedTabFragment : HiltWarehouseSharedTabFragment() {

    /**
     * Companion object to help with fragment creation
     */
    companion object {
        /**
         * Stores the id under "sharedId", the same key the sharedId property reads back.
         */
        fun newInstance(sharedId: String): WarehouseSharedTabFragment {
            val fragment = WarehouseSharedTabFragment()
            val bundle = Bundle()
            bundle.putString("sharedId", sharedId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mBinding: WarehouseTabBinding2 by viewBinding { WarehouseTabBinding2.bind(it.requireView()) }

    override val refreshLayout by lazy { mBinding.userSrlWarehouse }

    override val recyclerView: RecyclerView by lazy { mBinding.userRvWarehouseTab }

    /**
     * Read from the arguments on each access. Missing arguments or a missing key give an empty
     * string rather than null.
     */
    private val sharedId: String
        get() = arguments?.getString("sharedId").orEmpty()

    override fun initListener() {
        super.initListener()
        // Both paging parameters are ignored, so a refresh or a load-more request fetches the same
        // full list for the same id.
        mBinding.userSrlWarehouse.setOnRequestBlock {_, _ ->
            viewModel.getSharedPackList(sharedId)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.observeLoading(this)
        // Uses the non-paged list status observer, which fits the unpaged request above.
        viewModel.observeFragmentListStatus(mBinding.userSrlWarehouse, this)

        // Collect from ViewModel flows
        viewModel.packGroups.collectIn(viewLifecycleOwner) { groups ->
            warehouseAdapter.setList(groups.packList.map {
                // Each pack's own itemType is passed on as the entity's type.
                WarehouseMultiEntity(it, it.itemType)
            })
            (groups.packInfo as? WareHouse)?.let { warehouse ->
                showWarehouseDetail(warehouse)
            }
        }

    }

    override fun getLayoutId() = LayoutIds.user_share_warehouse_tab_fragment

}
