/*
 * Shows service serials as a sectioned, paged list under tabs with pull-to-refresh, and sends each
 * item's add click to the cart. The base fragment takes the layout, views, adapter and view model
 * declared here, then passes each loaded page to renderPage. The Factory companion builds an
 * instance with its arguments packed into a Bundle.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.choose

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.toCommonSectionList
import com.welvodor.calvovan.base.bridge.module.service.ServerSecondaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.order.client.R
import com.welvodor.calvovan.service.order.client.databinding.SrvocFragmentChooseSeriesBinding
import com.welvodor.calvovan.service.order.client.ui.adapter.SectionSeriesAmountAdapter
import com.welvodor.calvovan.service.order.client.viewmodel.serial.AddFailureServerSerialViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBindingFragment
import base.BaseSerialFragment

@FlowPreview
@AndroidEntryPoint
@ExperimentalCoroutinesApi
class ChooseAddFailureSerialFragment : BaseSerialFragment<SectionSeriesAmountAdapter>() {

    /**
     * The binding is built by binding the fragment's view, so layoutId must inflate the layout
     * that SrvocFragmentChooseSeriesBinding was generated from.
     */
    private val binding by viewBindingFragment(SrvocFragmentChooseSeriesBinding::bind)
    override val layoutId = R.layout.srvoc_fragment_choose_series

    override val viewModel: AddFailureServerSerialViewModel by viewModels()
    /**
     * These views resolve through the binding on each access, so they must not be read
     * before the fragment's view exists.
     */
    override val tabLayout: TabLayout get() = binding.srvocTab
    override val refreshLayout: PageRefreshLayout get() = binding.srvocSrlSeries
    override val recyclerView: RecyclerView get() = binding.srvocRvSeries
    /**
     * By lazy, the adapter is created on first access and the same instance is reused afterwards.
     */
    override val adapter by lazy { SectionSeriesAmountAdapter(1) }

    override fun initListener() {
        // The base listeners are set up first, and the add-click handler is then added on top of
        // them.
        super.initListener()
        // Each add click passes the clicked serial id and class id to upsertCart after a fixed
        // leading argument of 6.
        adapter.setOnAddClick { serialId: String, classId: Int ->
            cartViewModel.upsertCart(
                6, serialId, classId
            )
        }
    }

    override fun renderPage(pageInfo: PageInfo<ServerSerial>) {
        // A first page replaces the adapter's data and later pages append to it. For example, a
        // refresh that returns page 1 drops any page 2 rows shown before it.
        if (pageInfo.isFirstPage) {
            adapter.setList(pageInfo.list.toCommonSectionList())
        } else {
            adapter.addData(pageInfo.list.toCommonSectionList(false))
        }
    }

    companion object Factory {
        fun newInstance(
            serviceType: Int,
            classifyId: String,
            primaryId: String,
            secClassifyList: List<ServerSecondaryClassify>,
        ) = ChooseAddFailureSerialFragment().apply {
            arguments = Bundle().apply {
                putInt("serviceType", serviceType)
                putString("key_classify_id", classifyId)
                putString("primaryId", primaryId)
                // The list is copied into an ArrayList because putParcelableArrayList accepts only
                // ArrayList, and its elements must be Parcelable.
                putParcelableArrayList("secClassifyList", arrayListOf(*secClassifyList.toTypedArray()))
            }
        }
    }

}
