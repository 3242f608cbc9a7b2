/*
 * Shows a paged, tabbed list of emergency-order product series and lets the user open a
 * product-choice dialog for one entry. The base serial fragment is handed this fragment's view
 * model, adapter, tab layout, refresh layout and recycler view, and calls back into renderPage for
 * each loaded page. A click on a row's choose-product view opens ChooseProductDialog with that
 * row's serial, and cart changes reported by the dialog are passed to syncCart. Instances are
 * meant to be built through newInstance so the primary id and secondary classifications travel in
 * the arguments.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment.choose

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.toCommonSectionList
import com.welvodor.calvovan.base.bridge.module.service.ServerSecondaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.ui.dialog.ChooseProductDialog
import com.welvodor.calvovan.service.order.client.viewmodel.serial.EmergencyPartsSerialViewModel
import dagger.hilt.android.AndroidEntryPoint
import res.R
import databinding.SrvocFragmentChooseSeriesBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBindingFragment
import adapter.ChooseSerialAdapter
import base.BaseSerialFragment

/**
 *  急件-选择产品-列表
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class ChooseEmergencyProductFragment : BaseSerialFragment<ChooseSerialAdapter>() {

    val mBinding: SrvocFragmentChooseSeriesBinding by viewBindingFragment(SrvocFragmentChooseSeriesBinding::bind)

    override val viewModel: EmergencyPartsSerialViewModel by viewModels()

    /**
     * Created once on first use; the adapter is built with the same value 3 that the dialog later
     * receives as serverCartType.
     */
    override val mAdapter: ChooseSerialAdapter by lazy {
        ChooseSerialAdapter(3)
    }

    /**
     * These lazy views resolve through mBinding, so they can only be read once the fragment's view
     * exists, and they keep the first view they find.
     */
    override val mTabLayout: TabLayout by lazy { mBinding.srvocTab }

    override val mRefreshLayout: PageRefreshLayout by lazy { mBinding.srvocSrlSeries }

    override val mRecyclerview: RecyclerView by lazy { mBinding.srvocRv }

    override fun getLayoutId(): Int = R.layout.srvoc_fragment_choose_series

    private fun onItemChildClick(view: View, position: Int) {
        when (view.id) {
            R.id.srvoc_fl_choose_product -> {
                // Rows whose content is null do nothing when clicked.
                val item = mAdapter.getItem(position).content
                    ?: return
                // The dialog is created reflectively and receives its arguments in a fresh bundle
                val dialog = ChooseProductDialog::class.java.newInstance()
                val bundle = Bundle()
                bundle.putAll(bundleOf("serverCartType" to 3, "serverSerial" to item))
                dialog.arguments = bundle
                dialog.setOnCartSyncListener {
                    syncCart(it)
                }.showDialog(parentFragmentManager)
            }
        }
    }

    /**
     * A first page replaces all rows, so a refresh drops stale data. Later pages are appended.
     * Only the first page passes true and the current secondary classification value to the
     * section conversion.
     */
    override fun renderPage(pageInfo: PageInfo<ServerSerial>) {
        if (pageInfo.isFirstPage) {
            mAdapter.setList(
                pageInfo.list.toCommonSectionList(
                    true, secondaryClassify?.value
                )
            )
        } else {
            mAdapter.addData(pageInfo.list.toCommonSectionList(false))
        }
    }

    override fun initListener() {
        // The base listeners are registered before the child-click handler is added.
        super.initListener()
        mAdapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(view, position)
        }
    }

    companion object {
        fun newInstance(
            primaryId: String, secClassifyList: List<ServerSecondaryClassify>
        ): ChooseEmergencyProductFragment {
            val params = Bundle()
            params.putString("primaryId", primaryId)
            // putParcelableArrayList needs an ArrayList, so the list is copied into one. An empty
            // list is stored as an empty ArrayList.
            params.putParcelableArrayList(
                "secClassifyList", arrayListOf(*secClassifyList.toTypedArray())
            )
            val fragment = ChooseEmergencyProductFragment()
            fragment.arguments = params
            return fragment
        }
    }
}
