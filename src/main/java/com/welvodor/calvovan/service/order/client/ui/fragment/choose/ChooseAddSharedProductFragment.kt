/*
 * Shows a paged list of shared product series under tabs: the base list fragment supplies the
 * paging, tab and refresh behaviour, and this class supplies the views, the adapter and how each
 * page is drawn. Each page reaches showPage, which replaces the list on the first page and appends
 * the others. Tapping an item's choose control opens a product dialog for that series, and its
 * cart sync result goes to onCartSync. newInstance packs the arguments the fragment reads.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.choose

import adapter.SharedPartsAdapter
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import base.BaseListFragment
import com.google.android.material.tabs.TabLayout
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.toCommonSectionList
import com.welvodor.calvovan.base.bridge.module.service.ServerSecondaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.ui.dialog.ChooseProductDialog
import com.welvodor.calvovan.service.order.client.R
import com.welvodor.calvovan.service.order.client.databinding.SrvocFragmentChooseSeriesBinding
import com.welvodor.calvovan.service.order.client.viewmodel.serial.AddFenveNiaSerialViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBindingFragment

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class ChooseAddSharedProductFragment : BaseListFragment<SharedPartsAdapter>() {
    override val layoutId: Int get() = R.layout.srvoc_fragment_choose_series
    /**
     * Binds the same layout that layoutId names, so the lazy view fields below must not be read
     * before the view exists.
     */
    private val mBinding by viewBindingFragment(SrvocFragmentChooseSeriesBinding::bind)
    override val viewModel: AddFenveNiaSerialViewModel by viewModels()
    override val mTabLayout: TabLayout by lazy { mBinding.srvocTab }
    override val mRefreshLayout: PageRefreshLayout by lazy { mBinding.srvocSrlSeries }
    override val mRecyclerview: RecyclerView by lazy {
        mBinding.srvocRvSeries
    }
    /**
     * The 5 passed here is the same value sent as serverCartType to the dialog.
     */
    override val mAdapter: SharedPartsAdapter by lazy { SharedPartsAdapter(5) }

    override fun showPage(pageInfo: PageInfo<ServerSerial>) {
        // The first page replaces the contents and is the only one given true and the current
        // secondaryClassify value; later pages are appended with false.
        if (pageInfo.isFirstPage) {
            mAdapter.setList(
                pageInfo.list.toCommonSectionList(
                    true,
                    secondaryClassify?.value
                )
            )
        } else {
            mAdapter.addData(pageInfo.list.toCommonSectionList(false))
        }
    }

    override fun initListener() {
        super.initListener()
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.srvoc_fl_choose_product) {
                // Items with null content are ignored and open no dialog.
                val serverSerial = mAdapter.getItem(position).content ?: return@setOnItemChildClickListener
                // Creating the dialog by reflection needs a public no-argument constructor; its
                // arguments are set afterwards.
                val dialog = ChooseProductDialog::class.java.newInstance()
                dialog.arguments = Bundle().apply {
                    putAll(bundleOf("serverCartType" to 5, "serverSerial" to serverSerial))
                }
                // The callback is attached before show, so a sync result from the dialog reaches
                // onCartSync.
                dialog.setOnCartSynced {
                    onCartSync(it)
                }.show(parentFragmentManager)
            }
        }
    }

    companion object {

        fun newInstance(
            primaryId: String,
            secClassifyList: List<ServerSecondaryClassify>
        ): ChooseAddSharedProductFragment {
            val fragment = ChooseAddSharedProductFragment()
            val bundle = Bundle()
            bundle.putString("primaryId", primaryId)
            // putParcelableArrayList takes an ArrayList, so the list is copied into one, and its
            // elements must be Parcelable.
            bundle.putParcelableArrayList("secClassifyList", arrayListOf(*secClassifyList.toTypedArray()))
            fragment.arguments = bundle
            return fragment
        }

    }
}
