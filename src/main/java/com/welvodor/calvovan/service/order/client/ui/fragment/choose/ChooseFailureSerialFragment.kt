/*
 * Supplies BaseChooseSerialFragment with the view model, tab layout, refresh layout, recycler view
 * and adapter it asks for through the getter overrides. renderPage turns each loaded PageInfo of
 * ServerSerial into section items, replacing the list on the first page and appending on later
 * ones. Amount changes in the adapter go to the cart view model under cart type 1. newInstance
 * stores the classify ids and secondary classify list in the fragment arguments.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.choose

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding3.viewBindingFragment
import com.google.android.material.tabs.TabLayout
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.toCommonSectionList
import com.welvodor.calvovan.base.bridge.module.service.ServerSecondaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.order.client.ui.adapter.SectionSeriesAmountAdapter
import com.welvodor.calvovan.service.order.client.viewmodel.serial.FailureServerSerialViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.SrvocFragmentChooseSeriesBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import orderclient.R
import serialchoose.BaseChooseSerialFragment

/**
 * 失效源
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class ChooseFailureSerialFragment : BaseChooseSerialFragment<SectionSeriesAmountAdapter>() {

    /**
     * The binding is taken from the fragment's view, so the lazy view fields below it may only be
     * read once the view exists.
     */
    private val mBinding by viewBindingFragment(SrvocFragmentChooseSeriesBinding::bind)

    private val mViewModel: FailureServerSerialViewModel by viewModels()

    private val mTabLayout by lazy { mBinding.srvocTab }

    private val mRefreshLayout by lazy { mBinding.srvocSrlSeries }

    private val mRecyclerview by lazy { mBinding.srvocRvSeries }

    // Cart type 1 is used for failure serials
    private val mAdapter by lazy { SectionSeriesAmountAdapter(1) }

    override fun getViewModel(): FailureServerSerialViewModel = mViewModel

    override fun getTabLayout(): TabLayout = mTabLayout

    override fun getRefreshLayout(): PageRefreshLayout = mRefreshLayout

    override fun getRecyclerView(): RecyclerView = mRecyclerview

    override fun getAdapter(): SectionSeriesAmountAdapter = mAdapter

    override fun renderPage(pageInfo: PageInfo<ServerSerial>) {
        if (pageInfo.isFirstPage) {
            // The first page replaces the whole list, so a refresh drops rows from earlier loads.
            getAdapter().setList(pageInfo.list.toCommonSectionList())
        } else {
            // Later pages are appended, and the conversion is called with false here, unlike on
            // the first page.
            getAdapter().addData(pageInfo.list.toCommonSectionList(false))
        }
    }

    override fun setupListeners() {
        // The base listeners are set up first, and the adapter's amount listener is added after
        // them.
        super.setupListeners()
        getAdapter().setOnAmountChangedListener { serialId, count ->
            getCartViewModel().updateCart(1, serialId, count)
        }
    }

    override fun getLayoutRes(): Int = R.layout.srvoc_fragment_choose_series


    companion object FragmentFactory {
        fun newInstance(
            classifyId: String, primaryId: String,
            secClassifyList: List<ServerSecondaryClassify>
        ) = ChooseFailureSerialFragment().apply {
            arguments = Bundle().apply {
                putString("key_classify_id", classifyId)
                putString("primaryId", primaryId)
                // putParcelableArrayList takes an ArrayList, so the list is copied into one before
                // it is stored.
                putParcelableArrayList("secClassifyList", arrayListOf(*secClassifyList.toTypedArray()))
            }
        }
    }

}
