/*
 * Tells the engineer that the customer rejected the acceptance, and offers either contacting the
 * customer or simply acknowledging. Each button records in dialAfterDismiss which one was pressed
 * and then sends the same request for the order through OrderDetailViewModel. When the result
 * arrives, an engineer order detail refresh is triggered, the new status goes to the activity-wide
 * OrderStatusViewModel and the dialog closes. If the contact button was used, the dialer then
 * opens with the customer's number. A message from the view model instead closes the dialog and
 * shows the exception dialog.
 */
package com.welvodor.calvovan.service.order.engineer.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.order.engineer.helper.EngineerDialogManager
import com.welvodor.calvovan.service.order.engineer.viewmodel.OrderDetailViewModel
import com.welvodor.calvovan.service.order.engineer.viewmodel.OrderStatusViewModel
import dagger.hilt.android.AndroidEntryPoint
import engineer.dialog.inject.AcceptanceFailDialogBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class AcceptanceFailDialog(
    private val orderNumber: String,
    private val customerMobile: String,
) : AcceptanceFailDialogBase() {

    /**
     * For the framework, which recreates a shown dialog (rotation, process restore) through a
     * no-argument constructor. The order's detail shows this dialog again when it loads the order
     * then, so the recreated dialog closes in onCreate.
     */
    constructor() : this("", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Scoped to this dialog, while statusViewModel is shared with the host activity, so the new
     * status outlives the dialog.
     */
    private val detailViewModel: OrderDetailViewModel by viewModels()
    private val statusViewModel: OrderStatusViewModel by activityViewModels()

    override fun initView() {
        detailViewModel.observeLoading(this)
        detailViewModel.messages.collectIn(this) { _: String ->
            dismiss()
            EngineerDialogManager.showExceptionDialog(requireContext())
        }
        detailViewModel.acceptNotPassResult.collectIn(this) { it: EngineerOrderStatusInfo ->
            EventHelper.refreshEngineerOrderDetail()
            statusViewModel.setOrderStatus(it)
            dismiss()
            if (dialAfterDismiss) {
                //直接拨打电话
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$customerMobile"))
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                startActivity(intent)
            }
        }
    }


    override fun initListeners() {
        super.initListeners()
        mTvContent.text = "客户验收未通过，请重新联系客户"
        mBinding.leftButton.text = "联系客户"
        mBinding.rightButton.text = "我知道了"
    }

    override fun initRequest() {
        mBinding.leftButton.setOnSafeClickListener {
            // Set before the request because the result handler, not the click, decides whether to
            // dial.
            dialAfterDismiss = true
            detailViewModel.gotAcceptNotPassMsg(orderNumber)
        }
        mBinding.rightButton.setOnSafeClickListener {
            dialAfterDismiss = false
            detailViewModel.gotAcceptNotPassMsg(orderNumber)
        }
    }

    //控制是否关闭弹窗后拨号
    private var dialAfterDismiss = false

    override fun getTitleText(): String {
        return "验收失败"
    }
}
