/*
 * A dialog anchored to the bottom of the screen asks the customer whether the engineer has arrived
 * for one order, and sends the answer through OrderOperateViewModel. The order type and number
 * come from the fragment arguments. Each answer button builds a JaCustomerOrderOperateReq from
 * them and calls reached or notReached on the view model. The observers registered in initObserver
 * close the dialog when either result arrives. onStart then sizes the window once the dialog
 * exists.
 */
package com.welvodor.calvovan.service.order.client.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.order.client.R
import app.binding3.ArrivalStatusBinding
import com.welvodor.calvovan.service.order.client.helper.CustomerDialogManager
import com.welvodor.calvovan.service.order.client.viewmodel.OrderOperateViewModel
import dagger.hilt.android.AndroidEntryPoint
import order.injection.EngineerReachedDialogBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class EngineerReachedDialog() : EngineerReachedDialogBase() {

    /**
     * The order type and number are kept in the arguments, so the dialog that the framework
     * recreates (rotation, process restore) through the no-argument constructor still answers
     * for its order.
     */
    constructor(orderType: Int, orderNumber: String) : this() {
        arguments = bundleOf("orderType" to orderType, "orderNumber" to orderNumber)
    }

    /**
     * Both getters read the arguments on every access, so they throw if the dialog was created
     * without them. orderNumber also throws if its key is missing.
     */
    val orderType get() = requireArguments().getInt("orderType")
    val orderNumber get() = requireArguments().getString("orderNumber")!!

    /**
     * Assigned in initListeners and read only in onStart to fill the display metrics.
     */
    private var activity: ComponentActivity? = null

    private val mBinding by viewBinding(ArrivalStatusBinding::bind)

    private val viewModel by viewModels<OrderOperateViewModel>()

    /**
     * Lazy, so the binding is not touched before the view exists; it is exposed as rootView below.
     */
    private val loadingView by lazy { mBinding.loadingView.layout }

    override fun getLayoutId(): Int = R.layout.srvoc_dialog_reach

    override fun initData() {
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // Any emitted status message, whatever its content, closes this dialog and opens the
        // exception dialog in its place.
        viewModel.statusMessage.collectIn(this) {
            LogUtils.i("orderChanged")
            dismiss()
            CustomerDialogManager.showExceptionDialog(requireContext())
        }
        viewModel.notReachedResults.collectIn(this) {
            dismiss()
        }
        viewModel.reachedResults.collectIn(this) {
            dismiss()
        }
    }

    override fun initListeners() {
        super.initListeners()
        activity = AppContextUtils.getActivity(context) as ComponentActivity
    }

    override fun initView() {
        mBinding.closeIcon.setOnSafeClickListener { dismiss() }
        mBinding.notReachedText.setOnSafeClickListener {
            // The type starts at 1 and becomes 3 for order types 1 and 2; any other order type
            // sends 1. For example, orderType 2 gives type 3.
            var type = 1
            when (orderType) {
                1 -> {
                    type = 3
                }
                2 -> {
                    type = 3
                }
            }
            // Apart from the order number and type, the request always carries 1, 1 and an empty
            // string.
            val jaCustomerOrderOperateReq = JaCustomerOrderOperateReq(orderNumber, type, 1, 1, "")
            viewModel.notReached(jaCustomerOrderOperateReq)
        }
        mBinding.reachedText.setOnSafeClickListener {
            // Same mapping as for not reached, but with 2: order type 1 or 2 gives type 2, and any
            // other order type sends 1.
            var type = 1
            when (orderType) {
                1 -> {
                    type = 2
                }
                2 -> {
                    type = 2
                }
            }
            val jaCustomerOrderOperateReq = JaCustomerOrderOperateReq(orderNumber, type, 1, 1, "")
            viewModel.reached(jaCustomerOrderOperateReq)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the frameless style to
        // take effect.
        setStyle(STYLE_NO_FRAME, R.style.ResourceSelectClassificationDialog)

    }

    override fun onStart() {
        // The window only exists from this point, so the gravity and size set below apply to it.
        // The width fills the screen and the height follows the content.
        super.onStart()
        var dm = DisplayMetrics()
        if (activity != null) {
            //获取屏幕尺寸
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        }
        var dialogWindow = dialog?.window
        if (dialogWindow != null) {
            //把DecorView的默认padding取消，同时DecorView的宽高就是window的大小了
            dialogWindow?.setGravity(Gravity.BOTTOM);
            dialogWindow?.getDecorView()?.setPadding(0, 0, 0, 0);
            var lp = dialogWindow.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

            dialogWindow.attributes = lp
        }
        // Taps outside the dialog do not close it; the close icon and the result observers do.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override val rootView: View?
        get() = loadingView

}
