/*
 * Shows install series as a paged list of sections in which each item carries an amount control.
 * The base list fragment is given the tab, refresh and recycler views from the binding, and each
 * loaded page arrives in onPageLoaded, where it becomes section items in the adapter. Amount
 * changes from the adapter go to the cart view model. newInstance stores the classify id, primary
 * id and secondary classify list as arguments.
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
import com.welvodor.calvovan.service.order.client.viewmodel.serial.InstallServerSerialViewModel
import dagger.hilt.android.AndroidEntryPoint
import fragment.BaseListFragment2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBindingFragment

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class ChooseInstallSerialFragment :
    BaseListFragment2<SectionSeriesAmountAdapter>() {

    /**
     * The view properties below are lazy and go through this binding, so they resolve on first
     * access rather than when the fragment is constructed.
     */
    private val mBinding by viewBindingFragment(SrvocFragmentChooseSeriesBinding::bind)
    override val viewModel: InstallServerSerialViewModel by viewModels()
    override val mTabLayout: TabLayout by lazy { mBinding.srvocTab }
    override val mRefreshLayout: PageRefreshLayout by lazy { mBinding.srvocSrlSeries }
    override val mRecyclerview: RecyclerView by lazy { mBinding.srvocRecyclerView }
    override fun getLayoutId(): Int = R.layout.srvoc_fragment_choose_series
    /**
     * The adapter gets the same value 2 that initListener passes to the cart update.
     */
    override val mAdapter: SectionSeriesAmountAdapter by lazy {
        SectionSeriesAmountAdapter(
            2
        )
    }

    override fun onPageLoaded(pageInfo: PageInfo<ServerSerial>) {
        // The first page replaces the list, later pages are appended.
        if (pageInfo.isFirstPage()) {
            mAdapter.setList(pageInfo.list.toCommonSectionList())
        } else {
            // Later pages use toCommonSectionList(false), while the first page uses the default
            // argument.
            mAdapter.addData(pageInfo.list.toCommonSectionList(false))
        }
    }

    override fun initListener() {
        // The super call comes first so that the listeners set up by the base class stay in place.
        super.initListener()
        // Each count change passes the adapter's serialId and amount unchanged to cartViewModel.
        mAdapter.setOnCountChangeListener { serialId, amount ->
            cartViewModel.updateCartCount(2, serialId, amount)
        }
    }

    companion object {
        fun newInstance(
            classifyId: String,
            primaryId: String,
            secClassifyList: List<ServerSecondaryClassify>,
        ) =
            ChooseInstallSerialFragment().apply {
                // Whatever reads these arguments must use the same plain key strings.
                arguments = Bundle().apply {
                    putString("key_classify_id", classifyId)
                    putString("primaryId", primaryId)
                    // The list is copied into an ArrayList because putParcelableArrayList takes an
                    // ArrayList; an empty list gives an empty ArrayList.
                    putParcelableArrayList("secClassifyList", arrayListOf(*secClassifyList.toTypedArray()))
                }
            }
    }
}
