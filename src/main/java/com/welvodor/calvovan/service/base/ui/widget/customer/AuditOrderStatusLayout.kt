/*
 * Shows an audit status as a title, coloured by state, above a description line. setStatusDetail
 * takes the name and description from the caller, while setStatus fills in fixed texts. Both use
 * codes 0, 1 and 2, and 1 is the only code shown in red.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.AuditOrderStatusBinding
import app.res.style.ColorIds
import com.welvodor.calvovan.base.utils.ColorUtils

class AuditOrderStatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated in init, so its views exist as soon as the constructor returns.
     */
    val binding: AuditOrderStatusBinding

    init {
        binding = if (context is Activity) {
            AuditOrderStatusBinding.inflate(context.layoutInflater, this)
        } else {
            AuditOrderStatusBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    /***
     * 审核状态: 0:审核中，1:审核拒绝，2:审核通过
     */
    fun setStatusDetail(statusCode: Int, statusName: String, statusDesc: String) {
        // The name is set for every code, but for codes outside 0 to 2 the colour and description
        // keep their previous values.
        binding.tvStatus.text = statusName
        when (statusCode) {
            0, 2 -> {
                binding.tvStatus.setTextColor(ColorUtils.getColor(ColorIds.common_blue))
                // Codes 0 and 2 show the description as given; code 1 puts a fixed label in front
                // of it.
                binding.tvStatusDesc.text = "$statusDesc"
            }
            1 -> {
                binding.tvStatus.setTextColor(ColorUtils.getColor(ColorIds.common_red))
                binding.tvStatusDesc.text = "不通过原因：$statusDesc"
            }
        }
    }

    fun setStatus(status: Int) {
        // Any code other than 0, 1 or 2 leaves every view as it was.
        when (status) {
            0 -> {
                binding.tvStatus.text = "审核中"
                binding.tvStatus.setTextColor(ColorUtils.getColor(ColorIds.common_blue))
                binding.tvStatusDesc.text = "工作人员将在1个工作日内与您联系"
            }
            1 -> {
                binding.tvStatus.text = "审核不通过"
                binding.tvStatus.setTextColor(ColorUtils.getColor(ColorIds.common_red))
                binding.tvStatusDesc.text = "不通过原因：该系列产品暂时无货"
            }
            2 -> {
                binding.tvStatus.text = "审核通过"
                binding.tvStatus.setTextColor(ColorUtils.getColor(ColorIds.common_blue))
                binding.tvStatusDesc.text = "工作人员将尽快为您完成备货"
            }
            else -> {
            }
        }
    }


}
