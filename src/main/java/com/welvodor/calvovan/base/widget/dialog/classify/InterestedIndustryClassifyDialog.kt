/*
 * Shows a bottom dialog where the user picks interested industries and classifies from two
 * three-column grids, seeded from an InterestedCombineData argument. Tapping an item toggles its
 * isSelected flag by replacing it with a copy, with a cap of nine selections per grid, and each
 * change re-checks whether the confirm button is enabled. Confirm turns the selected ids into
 * request entries and hands them to the view model's submit. When saveResult emits, the dialog
 * closes and sends a list refresh event.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.classify.di.InterestedClassifyAdapter
import app.classify.di.InterestedIndustryAdapter
import app.classify.di.InterestedIndustryClassifyDialogBase
import app.viewbinding3.viewBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaInterestedContentReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.InterestedCombineData
import com.welvodor.calvovan.base.bridge.module.InterestedIndustryClassify
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ChooseDialogBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res4.LayoutRes2
import app.recyclerview.setGridLayout
import app.res.style.StyleIds
import app.toast.ToastHelper
import app.context.setOnSafeClickListener

/**
 * 兴趣行业/分类选择弹框
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class InterestedIndustryClassifyDialog : InterestedIndustryClassifyDialogBase() {
    override fun getLayoutId(): Int = LayoutRes2.base_dialog_interested_industry_classification
    private val mBinding by viewBindingFragment(ChooseDialogBinding::bind)

    companion object {
        // initData reads the key "interestedCombineData" from these arguments, so callers must
        // pass that pair with a Parcelable InterestedCombineData or both grids stay empty.
        fun newInstance(vararg bundle: Pair<String, Any?>): InterestedIndustryClassifyDialog =
            InterestedIndustryClassifyDialog().apply {
                arguments = Bundle().apply {
                    putAll(bundleOf(*bundle))
                }
            }
    }

    private val viewModel by viewModels<InterestedClassifyViewModel>()
    private val industryAdapter by lazy {
        InterestedIndustryAdapter()
    }
    private val classifyAdapter by lazy {
        InterestedClassifyAdapter()
    }

    /**
     * Gives the base class the included loading layout rather than the dialog content.
     */
    override val rootView: View?
        get() = loadingView
    private val loadingView by lazy { mBinding.loadingInclude.layout }

    override fun initData() {
        // With no argument nothing is set, and the confirm button keeps whatever state the layout
        // gives it.
        arguments?.getParcelable<InterestedCombineData>("interestedCombineData")?.let { data ->
            // 初始化数据
            industryAdapter.setList(data.industryList)
            classifyAdapter.setList(data.classifyList)

            // 更新确认按钮状态
            val selectedIndustries = data.industryList.filter { it.isSelected }
            val selectedClassifies = data.classifyList.filter { it.isSelected }
            // The button starts enabled when at least one item in either incoming list is already
            // selected.
            updateConfirmButton(selectedIndustries, selectedClassifies)
        }
    }

    override fun initListener() {
        mBinding.closeIcon.setOnSafeClickListener { onDismissClick(it) }
        mBinding.confirmButton.setOnSafeClickListener { onConfirmClick(it) }
    }

    private fun onDismissClick(it: View) {
        viewModel.submitResult().observe(this) { }
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        viewModel.submitResult().observe(this) { }
        // Selected classifies with ids "3" and "7" give "3,7", while no selection gives an empty
        // string.
        val classifyIds = getSelectedClassifies().joinToString(",") { it.id }
        val industryIds = getSelectedIndustries().joinToString(",") { it.id }

        // Empty id strings are skipped, so the list holds zero, one or two entries, with classify
        // ids tagged 1 and industry ids tagged 2.
        val interestedQueryList = buildList {
            if (classifyIds.isNotEmpty()) {
                add(JaInterestedContentReq(1, classifyIds))
            }
            if (industryIds.isNotEmpty()) {
                add(JaInterestedContentReq(2, industryIds))
            }
        }

        viewModel.submit(interestedQueryList)
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // The dialog is dismissed only when saveResult emits, not on the confirm click itself.
        viewModel.saveResult().collectIn(this) {
            dismiss()
            EventHelper.refreshMyPrimaryList(1, null, null)
        }
    }

    override fun initView() {
        mBinding.industryList.setGridLayout(industryAdapter, 3)
        industryAdapter.setOnItemClickListener { adapter, view, position ->
            onIndustryItemClick(adapter, view, position)
        }
        mBinding.classifyList.setGridLayout(classifyAdapter, 3)
        classifyAdapter.setOnItemClickListener { adapter, view, position ->
            onClassifyItemClick(adapter, view, position)
        }
        // Taps outside the window don't cancel the dialog, but the close icon still closes it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun onIndustryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = industryAdapter.getItem(position)
        // The cap only blocks new selections. With nine selected, tapping a tenth shows the toast
        // and leaves the data unchanged, while deselecting still works.
        if (!item.isSelected && getSelectedIndustries().size >= 9) {
            ToastHelper.showPlainFormattedText("最多订阅9个行业哦~")
            return
        }
        // setData swaps in the toggled copy at this position, and the adapter data is the only
        // place selection state is kept.
        industryAdapter.setData(position, item.copy(isSelected = !item.isSelected))
        updateConfirmButton(getSelectedIndustries(), getSelectedClassifies())
    }

    private fun onClassifyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = classifyAdapter.getItem(position)
        // Same nine-item rule as the industry grid, applied to classifies.
        if (!item.isSelected && getSelectedClassifies().size >= 9) {
            ToastHelper.showPlainFormattedText("最多只能添加9个分类哦~")
            return
        }
        classifyAdapter.setData(position, item.copy(isSelected = !item.isSelected))
        updateConfirmButton(getSelectedIndustries(), getSelectedClassifies())
    }

    private fun updateConfirmButton(
        selectedIndustries: List<InterestedIndustryClassify>?,
        selectedClassifies: List<InterestedIndustryClassify>?
    ) {
        // The button is disabled only when neither grid has a selection. The text is the same in
        // both branches.
        if (selectedIndustries.isNullOrEmpty() && selectedClassifies.isNullOrEmpty()) {
            mBinding.confirmButton.text = "我选好了"
            mBinding.confirmButton.isEnabled = false
        } else {
            mBinding.confirmButton.text = "我选好了"
            mBinding.confirmButton.isEnabled = true
        }
    }

    /**
     * Filters the adapter data again on each call, so the counts always match the latest toggles.
     */
    private fun getSelectedClassifies() = classifyAdapter.data.filter { it.isSelected }

    private fun getSelectedIndustries() = industryAdapter.data.filter { it.isSelected }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the default frame and applies the dialog's own style before the dialog is created.
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    //设置弹窗宽度
    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Pins the window to the bottom, clears the decor padding, and sets full width with
        // content height. This runs after super.onStart, once the dialog window exists.
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height =
                WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
    }
}
