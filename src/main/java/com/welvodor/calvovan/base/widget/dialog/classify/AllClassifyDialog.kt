package com.welvodor.calvovan.base.widget.dialog.classify

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.viewbinding3.viewBindingFragment
import app.classify.di.AllClassifyDialogBase
import app.context.setOnSafeClickListener
import app.res4.LayoutRes2
import app.res.style.StyleIds

import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.ui.binding.DialogClassificationBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class AllClassifyDialog(private val tabType: Int) : AllClassifyDialogBase() {
    private val mBinding by viewBindingFragment(DialogClassificationBinding::bindWithDefault)
    /**
     * Assigned in initView. setRootClassifyList and the dismiss button read it, so touching it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: RootClassifyAdapter

    /**
     * The submit callback sets this before calling editMyPrimaryClassify, so the result handler
     * reports the submitted name. It stays null if nothing was submitted.
     */
    private var selectedPrimary: String? = null
    private val viewModel by viewModels<AllClassifyViewModel>()
    private val loadingView by lazy { mBinding.vLoading.layout }
    override fun getLayoutId(): Int = LayoutRes2.base_dialog_classification

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.rootClassifyList.collectIn(this) { list ->
            setRootClassifyList(list)
        }
        // Each emission means an edit finished. The event is sent with tabType and selectedPrimary
        // first, and then the dialog closes.
        viewModel.primaryClassifyList.collectIn(this) { list ->
            EventHelper.refreshMyPrimaryList(tabType, selectedPrimary, list)
            dismiss()
        }
    }

    override fun initView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(mBinding.rvList.context)
        mAdapter = RootClassifyAdapter(tabType)
        mAdapter.setSubmitCallback { primaryList, primaryName ->
            selectedPrimary = primaryName
            viewModel.editMyPrimaryClassify(primaryList, tabType)
        }
        mAdapter.setCloseDialogBlock {
            dismiss()
        }
        mBinding.rvList.adapter = mAdapter
        // Outside touches never close this dialog. It closes through the adapter's close block or
        // after an edit result.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {
        viewModel.loadRootClassifyList(tabType)
    }

    override fun initRequest() {
        // Leaves edit mode and submits a changed selection; with no change it closes the dialog.
        mBinding.ivwIcon.setOnSafeClickListener {
            mAdapter.submitSelection()
        }
    }

    override val rootView: View?
        get() = loadingView

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window = dialog?.window
        window?.let { it ->
            it.setGravity(Gravity.BOTTOM)
            // Zero decor padding together with MATCH_PARENT width lets the sheet span the full
            // screen width at the bottom.
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        mBinding.llContent.updateLayoutParams<ViewGroup.LayoutParams> {
            // Screen height minus the status and navigation bar heights and 44dp. For example, with
            // a 2340px screen, bar heights of 90 and 126, and density 3.0 (so 44dp = 132px), the height is 2340 − 90 −
            // 126 − 132 = 1992px.
            height =
                ScreenUtils.getScreenHeight() - ImmersionBar.getStatusBarHeight(requireContext()) - ImmersionBar.getNavigationBarHeight(requireContext()) - DensityUtils.dp2px(44f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created.
        setStyle(STYLE_NO_TITLE, StyleIds.ResourceSelectClassificationDialog)// 去除Dialog默认头部
    }

    private fun setRootClassifyList(list: List<RootClassify>) {
        mAdapter.setClassifyList(list)
    }
}
