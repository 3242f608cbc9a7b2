/*
 * Draws an order's status header and a horizontal row of steps, and opens logistics screens from
 * them. Each setStatus call rebuilds the header, the step row and the title's click action, and
 * stores orderNumber and flowNumber. The copy and view-all listeners are set once in init and read
 * those fields when clicked.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welvodor.calvovan.base.bridge.module.serve.StepModule
import com.welvodor.calvovan.base.bridge.module.service.LogisticStatusInfo
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.ClipboardUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.common.webview.dialog.HalfWebDialog
import com.welvodor.calvovan.service.base.ui.dialog.timeline.OrderTrackDialog
import app.res.style.DrawableIds
import app.binding3.StepLayoutBinding
import app.context.findActivity
import app.context.setEndDrawable
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.toast.ToastHelper

class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Must stay above the init block, because initializers run in source order and
     * initClickListeners uses binding.
     */
    private val binding: StepLayoutBinding = if (context is Activity) {
        StepLayoutBinding.inflate(context.layoutInflater, this)
    } else {
        StepLayoutBinding.inflate(LayoutInflater.from(context), this)
    }
    private var orderNumber: String = ""
    private var flowNumber: String = ""

    fun setStatus(
        orderNumber: String,
        statusName: String,
        statusDes: String,
        statusIconRes: Int?,
        stepList: ArrayList<StepModule>,
        logisticStatusInfo: LogisticStatusInfo,
    ) {
        this.orderNumber = orderNumber
        // Cleared first so that repeated setStatus calls do not stack step items.
        binding.stepContainer.removeAllViews()

        // ERP logistics gets an arrow and opens the logistics detail screen. Otherwise the title
        // has no drawable and opens OrderTrackDialog instead.
        if (logisticStatusInfo.isErpLogistic()) {
            binding.stepTitle.setEndDrawable(DrawableIds.base_ic_blue_arrow)
            binding.stepTitle.setOnSafeClickListener {
                // 跳转物流详情
                ServiceOrderJumpUtil.jumpLogisticDetailActivity(orderNumber)
            }
        } else {
            binding.stepTitle.setEndDrawable(null)
            // Does nothing unless the host is a BaseActivity. The dialog receives serverRoleType 1
            // and the order number from this call.
            binding.stepTitle.setOnSafeClickListener {
                (findActivity() as? BaseActivity)?.let { activity ->
                    val fragment: Fragment = OrderTrackDialog::class.java.newInstance()
                    val bundle = Bundle()
                    bundle.putAll(
                        bundleOf(
                            "serverRoleType" to 1,
                            "serverOrderNumber" to orderNumber,
                        )
                    )
                    fragment.arguments = bundle
                    (fragment as OrderTrackDialog).showSafely(activity.supportFragmentManager)
                }
            }
        }

        binding.stepTitle.text = statusName
        binding.stepDes.text = formatStatusDes(statusDes)
        statusIconRes?.let { binding.stepIcon.setImageResource(it) }
        // Hidden up front; the loop below shows it again only if some step qualifies.
        binding.tvCopy.visibility = View.GONE
        // View all is shown only for non-ERP logistics that have isMoreFlow set.
        val viewAllTextVisible = logisticStatusInfo.let { !it.isErpLogistic() && it.isMoreFlow }
        binding.tvViewAll.setVisibleOrGone(viewAllTextVisible)

        for (index in stepList.indices) {
            val step = stepList[index]
            val itemView = StepItemView(context).apply { setData(step) }
            // The first item hides its left line and the last item hides its right line, so a
            // single step hides both.
            if (index == 0) itemView.setLeftLineVisible(View.INVISIBLE)
            if (index == stepList.size - 1) itemView.setRightLineVisible(View.INVISIBLE)
            // Width 0, WRAP_CONTENT height and weight 1 split the row evenly; for example, four
            // steps each get a quarter of the width.
            itemView.layoutParams = LayoutParams(0, -2, 1f)
            binding.stepContainer.addView(itemView)

            // If several checked steps allow copying, the last one's flowNumber wins. If none
            // does, the old flowNumber stays, but tvCopy remains hidden.
            if (step.isChecked && step.isShowCopy) {
                this.flowNumber = step.flowNumber
                binding.tvCopy.visibility = View.VISIBLE
            }
        }
    }

    private fun formatStatusDes(statusDes: String): SpannableStringBuilder {
        return if (hasStatusMarkers(statusDes)) {
            // The non-greedy match turns each {{text}} into its own font tag, so "Due {{2 days}}
            // left" becomes "Due <font color=#FF7214>2 days</font> left". The dot does not match
            // line breaks, so a marker split across lines is left as it is.
            val html = statusDes.replace(Regex("\\{\\{(.*?)\\}\\}")) { matchResult ->
                val content = matchResult.groupValues[1]
                "<font color=#FF7214>$content</font>"
            }
            SpannableStringBuilder(Html.fromHtml(html))
        } else {
            SpannableStringBuilder(statusDes)
        }
    }

    private fun hasStatusMarkers(statusDes: String): Boolean {
        // Only checks that both markers appear somewhere. For example, "}} then {{" passes but
        // matches nothing, so the text still goes through Html.fromHtml unchanged.
        return statusDes.contains("{{") && statusDes.contains("}}")
    }

    private fun initClickListeners() {
        binding.tvCopy.setOnSafeClickListener {
            ClipboardUtils.copy(flowNumber)
            ToastHelper.showPlainFormattedText("复制成功")
        }

        binding.tvViewAll.setOnSafeClickListener {
            (findActivity() as? FragmentActivity)?.let { activity ->
                val fragment: Fragment = HalfWebDialog::class.java.newInstance()
                val bundle = Bundle()
                bundle.putAll(
                    bundleOf(
                        "commonParams" to WebParams.createSimpleWebParams(
                            "全部物流",
                            "${BaseConstant.Config.URL_H5}h5/app/service/logistics?orderNumber=$orderNumber",
                        )
                    )
                )
                fragment.arguments = bundle
                (fragment as HalfWebDialog).showSafely(activity.supportFragmentManager)
            }
        }
    }

    init {
        initClickListeners()
    }
}
