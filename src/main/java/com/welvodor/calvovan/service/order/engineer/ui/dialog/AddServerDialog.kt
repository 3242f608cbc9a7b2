/*
 * Bottom-sheet dialog offering two choices that each load service-time data through
 * ServerTimeViewModel, then replaces itself with a ServiceTimeDialog built from that data.
 * initRequest wires the buttons, each setting the view model's pageSize before requesting;
 * initView collects the result and hands pageSize, the order number and parts of the response to
 * the next dialog. onStart sizes the window.
 */
package com.welvodor.calvovan.service.order.engineer.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.context.setOnSafeClickListener
import app.order.res.LayoutIds
import app.res.style.StyleIds
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.ui.dialog.servicetime.ServiceTimeDialog
import serviceorder.ServiceCancelDialogBinding
import com.welvodor.calvovan.service.order.engineer.viewmodel.ServerTimeViewModel
import dagger.hilt.android.AndroidEntryPoint
import engineer.dialog.inject.AddServerDialogBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class AddServerDialog() : AddServerDialogBase() {

    /**
     * The order number is kept in the arguments, so the dialog that the framework recreates
     * (rotation, process restore) through the no-argument constructor still has it.
     */
    constructor(orderNumber: String) : this() {
        arguments = bundleOf("orderNumber" to orderNumber)
    }

    /**
     * Throws if the arguments lack the key, so creating the dialog without the String constructor
     * fails here.
     */
    private val orderNumber get() = requireArguments().getString("orderNumber")!!

    override fun getLayoutId(): Int = LayoutIds.srvoe_dialog_add_service

    override val rootView: View? by lazy { mBinding.loadingLayout.layout }

    override fun initView() {
        // The loading state is shown in the view that rootView returns.
        viewModel.observeLoading(this)
        // Each emission of homeData closes this dialog and opens a new ServiceTimeDialog, so a
        // repeated emission opens another one.
        viewModel.homeData.collectIn(this) {
            dismiss()
            val dialog = ServiceTimeDialog(
                viewModel.pageSize,
                it.detail?.bannerImages?.firstOrNull()?.url?:"",
                it.extData?.firstClassServiceList,
                it.extData?.gwServiceList,orderNumber,
                it.extData?.gwServiceTip?:"")
            // Uses the same fragment manager that held this dialog, so the new one is shown in its
            // place.
            dialog.showSafely(parentFragmentManager)
        }
    }
    private val mBinding by viewBinding(ServiceCancelDialogBinding::bind)
    private val viewModel by viewModels<ServerTimeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the framework builds the
        // dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.FullHeightDialog)
    }


    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Show as a full-width sheet at the bottom of the screen
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun initRequest() {
        mBinding.failureTextView.setOnSafeClickListener {
            // Set before the request because the collector in initView reads pageSize only when
            // the data arrives.
            viewModel.pageSize = 6
            viewModel.getServerTimeDetail("11")
        }
        mBinding.installationTextView.setOnSafeClickListener {
            viewModel.pageSize = 7
            viewModel.getServerTimeDetail("12")
        }
        mBinding.cancelTextView.setOnSafeClickListener {
            dismiss()
        }
    }

    override fun initListeners() {
        // Touching outside dismisses the dialog like the cancel button.
        dialog?.setCanceledOnTouchOutside(true)
    }
}
