/*
 * Shows an order-information card laid out vertically, with rows for order number, dispatch date,
 * completion duration, customer company and contact. It also has an expandable section whose
 * toggle shows a label and a rotating arrow. setOrderInfo fills the rows and turns a null info
 * object or null fields into empty text. setExpandable passes the flag to the expand view and
 * syncs the toggle's label and arrow to that same flag.
 */
package com.welvodor.calvovan.service.base.ui.widget

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import app.binding4.ReportOrderInfoBinding
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.module.service.report.ReportOrderInfo

/**
 * 工单信息模块-含扩展布局
 */
class ReportOrderInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: ReportOrderInfoBinding
    init {
        binding = if(context is Activity) {
            ReportOrderInfoBinding.inflate(context.layoutInflater, this)
        } else {
            ReportOrderInfoBinding.inflate(LayoutInflater.from(context), this)
        }
        setVerticalLayout()
        bindExpandListener()
    }

    private fun bindExpandListener() {
        binding.expandLayout.setOnSafeClickListener {
            // The label and arrow follow whatever binding.expand.isExpanded() returns at the
            // moment of the tap.
            setExpandableBtnStatus(binding.expand.isExpanded())
        }
    }

    private fun setExpandableBtnStatus(isExpand: Boolean) {
        binding.expandText.text = if (isExpand) "收起" else "更多"
        rotateArrow(binding.arrow, isExpand)
    }

    private fun rotateArrow(view: ImageView, isExpand: Boolean) {
        // Expanded points the arrow at 0°, collapsed at 180°. Starting from the current rotation
        // means a tap during a running animation continues from the partial angle, for example
        // from 90° to 0°.
        val target = if (isExpand) 0f else 180f
        val animator = ObjectAnimator.ofFloat(view, "rotation", view.rotation, target)
        animator.duration = 300 // 动画时长（毫秒）
        animator.start()
    }

    fun setExpandable(expandable: Boolean) {
        binding.expand.setExpandable(expandable)
        // Syncs the toggle without animating a click: true gives the "收起" label and an arrow
        // turning toward 0°.
        setExpandableBtnStatus(expandable)
    }

    fun setOrderInfo(info: ReportOrderInfo?) {
        with(binding) {
            orderNo.setContentText(info?.orderNumber ?: "")
            dispatchOrderDate.setContentText(info?.takeTime ?: "")
            completeTime.setContentText(info?.completeDuration ?: "")
            customerCompany.setContentText(info?.customerCompany ?: "")
            contactName.setContentText(info?.contactName ?: "")
            contactMobile.setContentText(info?.contactMobile ?: "")
        }
    }

    private fun setVerticalLayout() {
        orientation = VERTICAL
    }

}
