/*
 * Shows a sale-terms notice built once in the constructor as styled text. Only the middle segment
 * is a link, and tapping it opens the sale-terms page.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding4.SaleTermBinding
import app.res.style.ColorIds
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.SpanUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class SaleTermLayout : FrameLayout {
    private val binding: SaleTermBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // Uses the Activity's own inflater when the context is an Activity, and otherwise one
        // obtained from the context; either way the inflated views are attached to this layout.
        binding = if (context is Activity) {
            SaleTermBinding.inflate(context.layoutInflater, this)
        } else {
            SaleTermBinding.inflate(LayoutInflater.from(context), this)
        }
        setupSaleTermText()
    }

    fun setupSaleTermText() {
        // The text is built from three segments, and only the middle one is clickable. create()
        // puts the whole span on binding.srvbTvSaleTerm.
        SpanUtils.with(binding.srvbTvSaleTerm)
            .append("请您在提交订单前仔细阅读")
            .setForegroundColor(ColorUtils.getColor(ColorIds.common_text_light))

            .append("示例服务商城销售条款")
            .setClickSpan(ColorUtils.getColor(ColorIds.common_blue), false) {
                // 跳转销售条款
                CommonJumpUtil.jumpServeSaleTermH5Activity()
            }

            .append("，提交订单即表示您已阅读并同意")
            .setForegroundColor(ColorUtils.getColor(ColorIds.common_text_light))

            .create()
        // A TextView does not route touches to a ClickableSpan unless it has LinkMovementMethod,
        // so without this line the blue middle segment would be drawn but would never run its
        // jump.
        binding.srvbTvSaleTerm.movementMethod = LinkMovementMethod.getInstance()

    }

}
