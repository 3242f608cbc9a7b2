/*
 * Shows an engineer order's status header. Text comes either from a numeric code via setStatus or
 * from server-supplied names via setStatusInfo. Both show the suggest text only for status 2.
 * Tapping the whole view opens OrderTrackDialog for the order number stored by setOrderNumber;
 * until that is called, an empty number is sent.
 */
package com.welvodor.calvovan.service.base.ui.widget.engineer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.binding4.EngineerStatusBinding
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.service.base.ui.dialog.timeline.OrderTrackDialog

@SuppressLint("ViewConstructor")
class EngineerOrderStatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * An Activity context uses its own inflater, otherwise one comes from the context. The layout
     * is inflated into this view.
     */
    private val binding = if (context is Activity) {
        EngineerStatusBinding.inflate(context.layoutInflater, this)
    } else {
        EngineerStatusBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Read at tap time, so a later setOrderNumber takes effect without re-registering the click.
     */
    private var orderNumber: String? = null

    init {
        setupRootClick()
    }

    /**
     * Codes not listed here, such as 8 or negative values, leave the previous texts unchanged, but
     * the suggest visibility below is still updated.
     */
    fun setStatus(status: Int) {
        when (status) {
            // 0.待接单
            0 -> {
                binding.statusText.text = "待接单"
                binding.statusDescText.text = "请确认服务内容后确定接单"
            }
            1 -> {
                binding.statusText.text = "待服务"
                binding.statusDescText.text = "请留意服务时间和地点，及时前往"
            }
            2 -> {
                binding.statusText.text = "服务中"
                binding.statusDescText.text = "正在前往现场"
            }
            3 -> {
                binding.statusText.text = "服务中"
                binding.statusDescText.text = "已到达现场"
            }
            4 -> {
                binding.statusText.text = "待验收"
                binding.statusDescText.text = "请及时联系客户完成验收"
            }

            // Codes 5, 6 and 7 share one title and description.
            5, 6, 7 -> {
                binding.statusText.text = "待出报告/评价"
                binding.statusDescText.text = "请及时联系客户完成验收"
            }

            9 -> {
                binding.statusText.text = "服务完成"
                binding.statusDescText.text = "工作辛苦了"
            }
        }

        // Status 2 shows the suggest text. Status 3 hides it, although both read "服务中".
        binding.suggestText.setVisibleOrGone(status == 2)

    }

    fun setStatusInfo(statusInfo: EngineerOrderStatusInfo) {
        binding.statusText.text = statusInfo.statusName
        binding.statusDescText.text = statusInfo.statusDesc

        // Same rule as setStatus, applied to the status carried in the info object.
        binding.suggestText.setVisibleOrGone(statusInfo.status == 2)
    }

    /**
     * The given action runs on each safe click of the suggest text.
     */
    fun setSuggestClickAction(action: () -> Unit) {
        binding.suggestText.setOnSafeClickListener {
            action()
        }
    }

    private fun setupRootClick() {
        binding.root.setOnSafeClickListener {
            (findActivity() as? BaseActivity)?.run {
                OrderTrackDialog().apply {
                    // serverRoleType is always 1 here, and a null order number is sent as "".
                    arguments = bundleOf(
                        "serverRoleType" to 1,
                        "serverOrderNumber" to (this@EngineerOrderStatusLayout.orderNumber ?: "")
                    )
                }.showSafely(supportFragmentManager)
            }
        }
    }

    fun setOrderNumber(orderNumber: String) {
        this.orderNumber = orderNumber
    }
}
