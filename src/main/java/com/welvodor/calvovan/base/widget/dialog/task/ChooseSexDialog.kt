/*
 * Shows a picker for three fixed sex options in a grid list, docked at the bottom of the screen.
 * initData marks the option whose name matches the "sex" argument, which the Factory's create
 * passes in. Tapping an item marks only that position as selected, hands the item to the callback
 * set by setOnSexSelected, and dismisses the dialog. onStart makes the window full width, with a
 * height of half the screen width.
 */
package com.welvodor.calvovan.base.widget.dialog.task

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.context.setOnSafeClickListener
import app.di.ChooseSexDialogBase
import app.di.SexAdapter
import app.recyclerview.DividerDecoration
import app.recyclerview.setGridLayout
import app.res4.DrawableIds
import app.res4.LayoutRes2
import app.res.style.StyleIds
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.bridge.module.Sex
import com.welvodor.calvovan.base.utils.ScreenUtils
import app.ui.binding.RecyclerDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class ChooseSexDialog : ChooseSexDialogBase() {
    val mBinding: RecyclerDialogBinding by viewBindingFragment(RecyclerDialogBinding::bind)

    private val mAdapter by lazy { SexAdapter() }
    private val sexList by lazy { listOf(Sex("男"), Sex("女"), Sex("保密")) }
    /**
     * This is null when there are no arguments or no "sex" key, and then initData marks no option
     * as selected.
     */
    private val sexName by lazy { arguments?.getString("sex") }
    private var onSexSelected: ((Sex) -> Unit)? = null

    override fun initListeners() {
        super.initListeners()
        mBinding.recyclerView.setGridLayout(mAdapter) {
            it.addItemDecoration(DividerDecoration(requireContext()).apply {
                setDividerDrawableRes(drawableRes = DrawableIds.base_inset_rv_1dp_divider)
                setShowLastDivider(false)
            })
        }
    }

    /**
     * Rebuilds the list from copies, so only the tapped index is selected; for example, position 1
     * gives false, true, false.
     */
    private fun markSelected(position: Int) {
        mAdapter.setList(mAdapter.data.mapIndexed { index, sex ->
            sex.copy(isSelected = index == position)
        })
    }

    override fun initRequest() {
        mBinding.closeIcon.setOnSafeClickListener { dismiss() }
        mAdapter.setOnItemClickListener { _, _, position ->
            markSelected(position)
            // The callback is optional, and getItem reads the list just rebuilt, so the item
            // passed always has isSelected set to true.
            onSexSelected?.invoke(mAdapter.getItem(position))
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // The height comes from the screen width, not its height; for example, a screen 1080
            // px wide gives a dialog 540 px high.
            lp.height = (ScreenUtils.getScreenWidth() / 2f).roundToInt()
            attributes = lp
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initData() {
        super.initData()
        // The names are compared exactly, so a "sex" value that matches none of the three options
        // leaves all of them unselected.
        mAdapter.setList(sexList.map { sex -> sex.copy(isSelected = sex.name == sexName) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    /**
     * Returns the dialog itself, so the call can be chained after create.
     */
    fun setOnSexSelected(callback: (Sex) -> Unit): ChooseSexDialog {
        onSexSelected = callback
        return this
    }

    companion object Factory {
        /**
         * Every pair is copied into the arguments bundle; "sex" is the key that sexName reads.
         */
        fun create(vararg bundle: Pair<String, Any?>): ChooseSexDialog {
            val dialog = ChooseSexDialog()
            dialog.arguments = Bundle().apply { putAll(bundleOf(*bundle)) }
            return dialog
        }
    }

    override fun getLayoutId(): Int = LayoutRes2.base_dialog_choose_sex
}
