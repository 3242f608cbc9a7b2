/*
 * A vertical price block that inflates one of two ViewStubs at construction, depending on whether
 * the logged-in user is a signed customer. Either stub's inflate listener binds its views into the
 * shared nullable fields, so setTotalPrice, getTotalPrice and the charge methods work the same on
 * both layouts. Styled attributes are read before the stubs inflate because the bind methods use
 * hasCharge and priceDesc synchronously during inflation.
 */
package com.welvodor.calvovan.service.base.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import app.binding4.ChargePriceBinding
import app.binding4.ServiceChargeBinding
import app.binding4.TotalPriceBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.res.style.ColorIds
import app.res4.StyleableAttrIds
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.utils.ColorUtils

class TotalPriceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val binding = if (context is Activity) TotalPriceBinding.inflate(context.layoutInflater, this)
    else TotalPriceBinding.inflate(LayoutInflater.from(context), this)
    private var priceDesc = ""
    private var hasCharge = false
    private var chargeTitle = ""

    /**
     * These stay null until a stub inflates, and every use goes through ?. so calls before that do
     * nothing.
     */
    private var originalPriceView: TextView? = null
    private var priceView: TextView? = null
    private var chargeView: TextView? = null
    private var discountView: TextView? = null

    init {
        // Must run before initStubs, which inflates a stub whose listener reads hasCharge and
        // priceDesc immediately.
        context.obtainStyledAttributes(attrs, StyleableAttrIds.TotalPriceLayout).run {
            priceDesc = getString(StyleableAttrIds.TotalPriceLayout_priceDesc) ?: ""
            hasCharge = getBoolean(StyleableAttrIds.TotalPriceLayout_hasCharge, false)
            chargeTitle = getString(StyleableAttrIds.TotalPriceLayout_chargeTitle) ?: ""
            recycle()
        }
        initStubs()
    }

    private fun bindPriceStub(stub: ViewStub, view: View) {
        val priceBinding = ChargePriceBinding.bind(view)
        originalPriceView = priceBinding.priceUnitText
        priceView = priceBinding.priceText
        chargeView = priceBinding.chargeText
        discountView = priceBinding.chargeDescText
        setHasCharge(hasCharge)
        // priceDesc is prepended to the unit text already in the layout, e.g. priceDesc "X" before
        // unit "¥" gives "X¥".
        priceBinding.priceUnitText.text = priceDesc + priceBinding.priceUnitText.text
    }

    private fun bindOriginalPriceStub(stub: ViewStub, view: View) {
        val priceBinding = ServiceChargeBinding.bind(view)
        // OR-ing in STRIKE_THRU_TEXT_FLAG crosses out the signed-customer price while keeping the
        // other paint flags.
        priceBinding.priceText.paintFlags =
            priceBinding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        originalPriceView = priceBinding.priceUnitText
        priceView = priceBinding.priceText
        chargeView = priceBinding.chargeText
        discountView = priceBinding.chargeDescText
        setHasCharge(hasCharge)
    }

    private fun initStubs() {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        // Listeners are attached before inflate() so binding happens inside that call.
        binding.normalUserStub.setOnInflateListener { stub, inflated ->
            bindPriceStub(stub, inflated)
        }
        binding.sighUserStub.setOnInflateListener { stub, inflated ->
            bindOriginalPriceStub(stub, inflated)
        }
        // Signed customers get their own price layout
        if (LoginHelper.isSignCustomerRole()) {
            // Only one stub is inflated per instance, chosen once; a later role change does not
            // swap layouts.
            binding.sighUserStub.inflate()
        } else {
            binding.normalUserStub.inflate()
        }
    }

    fun setTotalPrice(totalPriceInfo: ServerPriceInfo) {
        // Both branches apply the same visibility; a negotiable price shows "面议", otherwise the
        // price with an empty value shown as "0".
        if (totalPriceInfo.isNegotiable) {
            originalPriceView?.setVisibleOrGone(totalPriceInfo.showActualPrice)
            priceView?.setVisibleOrGone(totalPriceInfo.showActualPrice)
            priceView?.text = "面议"
        } else {
            originalPriceView?.setVisibleOrGone(totalPriceInfo.showActualPrice)
            priceView?.setVisibleOrGone(totalPriceInfo.showActualPrice)
            priceView?.text = totalPriceInfo.price.ifEmpty { "0" }
        }
        // Discount line priority: a discount amount in red; else the negotiable notice; else the
        // contract notice for signed customers; otherwise hidden and empty.
        if (totalPriceInfo.showDiscountPrice) {
            discountView?.setVisibleOrGone(true)
            discountView?.text = "共优惠¥" + totalPriceInfo.discountPrice
            discountView?.setTextColor(ColorUtils.getColor(ColorIds.common_red_light))
        } else {
            if (totalPriceInfo.isNegotiable) {
                discountView?.setVisibleOrGone(true)
                discountView?.text = "实际价格下单后将由工程师与您沟通"
            } else {
                discountView?.setVisibleOrGone(LoginHelper.isSignCustomerRole())
                discountView?.text = if (LoginHelper.isSignCustomerRole()) {
                    "签约客户价格以合同为准"
                } else {
                    ""
                }
            }
            discountView?.setTextColor(ColorUtils.getColor(ColorIds.common_text_light_dark))
        }
    }

    /**
     * Returns the displayed text, so "面议" for a negotiable price and an empty string before any
     * stub is bound.
     */
    fun getTotalPrice(): String = priceView?.text?.toString().orEmpty()

    fun doTvChargeClick(listener: OnClickListener) {
        chargeView?.setOnSafeClickListener(listener)
    }

    /**
     * Also called from both bind methods with the attribute value, so the charge view's initial
     * visibility follows the hasCharge attribute.
     */
    fun setHasCharge(hasCharge: Boolean) {
        chargeView?.setVisibleOrGone(hasCharge)
    }
}
