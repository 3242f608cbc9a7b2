/*
 * Shows a centered dialog with the departure suggestion for one order: its title, its description
 * and an address. The order number travels in the fragment arguments. initData asks the view model
 * for the suggestion, and initObserver collects the result into the bound views while also
 * observing the loading state. onStart sizes the window to wrap its content, with side margins and
 * top padding. The OK button dismisses the dialog and the copy link puts the shown address on the
 * clipboard.
 */
package com.welvodor.calvovan.service.order.engineer.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import engineer.dialog.inject.DepartureSuggestDialogBase
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.utils.ClipboardUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import serviceorder.ServiceInfoDialogBinding
import com.welvodor.calvovan.service.order.engineer.viewmodel.OrderDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.order.res.LayoutIds
import app.res.style.StyleIds
import app.toast.ToastHelper
import app.viewbinding3.viewBindingFragment

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class DepartureSuggestDialog() : DepartureSuggestDialogBase() {

    /**
     * The order number is kept in the arguments, so the dialog that the framework recreates
     * (rotation, process restore) through the no-argument constructor still has it.
     */
    constructor(orderNumber: String) : this() {
        arguments = bundleOf("orderNumber" to orderNumber)
    }

    /**
     * requireArguments throws if no bundle was set, and the !! throws if the key is missing, so
     * the dialog must be built through the String constructor.
     */
    private val orderNumber get() = requireArguments().getString("orderNumber")!!
    private val mBinding by viewBindingFragment(ServiceInfoDialogBinding::bind)

    private val viewModel: OrderDetailViewModel by viewModels()

    /**
     * Resolved lazily on first read, so that read must come after the binding has its view.
     */
    private val loadingView: LinearLayout by lazy {
        mBinding.loadingLayout.layout
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // 订阅出发建议数据并刷新界面
        viewModel.departureSuggestResult.collectIn(this) {
            mBinding.titleTextView.text = it.suggestTitle
            mBinding.descTextView.text = it.suggestDesc
            // The two parts are joined directly with nothing between them; for example "X" and "Y"
            // give "XY". This text is also what the copy action copies.
            mBinding.locationTextView.text = it.provinceInfo.provinceCityDistrict + it.detailAddress
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the dialog itself is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.FullHeightDialog)
    }

    override fun onStart() {
        super.onStart()
        val outMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(outMetrics)
        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            val content = window.decorView.findViewById<FrameLayout>(android.R.id.content)
            content?.apply {
                // With clipping off, children can draw outside their own bounds, including into
                // the 38dp top padding.
                clipChildren = false
                clipToPadding = false
                setPadding(
                    paddingLeft,
                    DensityUtils.dpToPx(38f),
                    paddingRight,
                    paddingBottom
                )
                // The cast throws if the parent's params are not margin params; assigning them
                // back makes the new 40dp margins take effect.
                with(layoutParams as ViewGroup.MarginLayoutParams) {
                    leftMargin = DensityUtils.dpToPx(40f)
                    rightMargin = DensityUtils.dpToPx(40f)
                    layoutParams = this
                }
            }
            window.attributes.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // Assigning the attributes back to the window is what applies the WRAP_CONTENT
                // size.
                window.attributes = this
            }
        }
    }

    override fun initRequest() {
        mBinding.okButton.setOnSafeClickListener {
            dismiss()
        }
        mBinding.copyTextView.setOnSafeClickListener {
            // Before a result arrives, this copies whatever text the layout starts with.
            ClipboardUtils.copyText(mBinding.locationTextView.text.toString())
            ToastHelper.showText("复制成功")
        }
    }

    override fun initListeners() {
        // Only taps outside the dialog are ignored; the back key can still cancel it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.srvoe_dialog_travel_suggest
    }

    override val rootView: View?
        get() = loadingView

    override fun initData() {
        // The result arrives through departureSuggestResult, which initObserver collects.
        viewModel.getDepartureSuggest(orderNumber)
    }
}
