/*
 * Bottom dialog that lets the user pick up to nine industries from a three-column grid and submit
 * the choice through the view model. Items arrive in the "industryList" argument, and each item
 * carries its own selected flag; a tap toggles that flag by replacing the item in the adapter.
 * Confirm sends the selected ids to the view model. When saveResult emits, the dialog closes and
 * posts two EventBus events. The dismiss button closes the dialog without calling submit.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.classify.di.InterestedIndustryAdapter
import app.classify.di.SolutionIndustryDialogBase
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaInterestedContentReq
import com.welvodor.calvovan.base.bridge.event.solution.RefreshSolutionSubscribeListEvent
import com.welvodor.calvovan.base.bridge.event.solution.RefreshSolutionSubscribeStatusEvent
import com.welvodor.calvovan.base.bridge.module.InterestedIndustryClassify
import com.welvodor.calvovan.base.widget.R
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.ui.binding.IndustryChooseBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import app.recyclerview.setGridLayout
import app.res.style.StyleIds
import app.toast.ToastHelper

@ExperimentalCoroutinesApi
@AndroidEntryPoint
@FlowPreview
class SolutionIndustryDialog : SolutionIndustryDialogBase() {
    private val mBinding by viewBinding(IndustryChooseBinding::bind)
    private val viewModel: InterestedClassifyViewModel by viewModels()

    private val mAdapter by lazy { InterestedIndustryAdapter() }

    private val loadingView by lazy { mBinding.loading.layout }

    override fun initObserver() {

        viewModel.observeLoading(this)

        viewModel.saveResult().collectIn(this) {
            dismiss()
            // Built from every adapter item, selected or not, so listeners get each id's final
            // state, e.g. {a=true, b=false}.
            val recordMap = mAdapter.data.associate {
                it.id to it.isSelected
            }
            EventBus.getDefault().post(RefreshSolutionSubscribeListEvent())
            EventBus.getDefault().post(RefreshSolutionSubscribeStatusEvent(recordMap))
        }
    }

    override fun initView() {
        mBinding.industryList.setGridLayout(mAdapter, 3)
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            // The count is taken before the toggle. With nine already selected, tapping a tenth
            // item is refused, but tapping a selected item still deselects it.
            val selectedList = getSelectedItems()
            // At most 9 industries can be subscribed
            if (!data.isSelected && selectedList.size >= 9) {
                ToastHelper.showText("最多订阅9个行业哦~")
            } else {
                // The item is swapped for a copy instead of being mutated in place, so the adapter
                // receives a new object at that position.
                mAdapter.setData(position, data.copy(isSelected = !data.isSelected))
            }
        }

        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Returns an empty list when nothing is selected; the tap limit and the submitted ids both
     * rely on it.
     */
    private fun getSelectedItems(): List<InterestedIndustryClassify> {
        return mAdapter.data.filter {
            it.isSelected
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment's style must be set before its dialog is created, which is why this
        // call sits in onCreate.
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Pins the window to the bottom edge at full width, with height wrapping the content;
        // clearing the decor padding removes the default window inset.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
        }
    }

    override fun initData() {
        // If the argument is missing, the adapter stays empty and the grid shows nothing.
        arguments?.getParcelableArrayList<InterestedIndustryClassify>("industryList")?.let {
            mAdapter.setList(it)
        }
    }

    override fun initListener() {
        mBinding.dismissButton.setOnSafeClickListener {
            viewModel.submitResult().observe(this) {

            }
            dismiss()
        }

        mBinding.confirmButton.setOnSafeClickListener {
            viewModel.submitResult().observe(this) {

            }
            // Ids are joined in adapter order, e.g. selected items "a" and "c" give "a,c".
            val ids = getSelectedItems().joinToString(",") {
                it.id
            }
            viewModel.submit(
                listOf(
                    JaInterestedContentReq(2, ids)
                )
            )
        }
    }

    companion object {
        /**
         * Each pair becomes an argument entry; initData reads the "industryList" key.
         */
        fun newInstance(vararg bundle: Pair<String, Any?>): SolutionIndustryDialog =
            SolutionIndustryDialog().apply { arguments = Bundle().apply { putAll(bundleOf(*bundle)) } }
    }

    /**
     * Exposes the included loading layout to the base class.
     */
    override val rootView: View?
        get() = loadingView

    override fun getLayoutId(): Int {
        return R.layout.base_dialog_solution_industry
    }
}
