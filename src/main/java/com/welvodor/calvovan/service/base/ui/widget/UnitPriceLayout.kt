/*
 * Shows one unit price, which a caller fills in from either a ServerPriceInfo or a plain string.
 * On construction it inflates exactly one of two ViewStubs, chosen by
 * LoginHelper.isSignCustomerRole(). That stub's inflate listener copies the layout's text views
 * into priceView and strikePriceView, and into priceDescView for the signed-customer layout only.
 * The setters then act only through these nullable fields, so any view the chosen layout lacks is
 * skipped silently.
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
import app.binding4.PriceBinding
import app.binding4.PriceUserTypeBinding
import app.binding4.StubLayoutBinding
import app.context.setVisibleOrGone
import app.res.style.ColorIds
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.utils.ColorUtils

class UnitPriceLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Root binding that holds both stubs; it must exist before initViews runs, which is why it is
     * assigned first in init.
     */
    val binding: StubLayoutBinding
    /**
     * These three fields are set only by the stub inflate listeners. A view that the inflated
     * layout does not provide stays null, and the ?. calls below then do nothing for it.
     */
    var priceView: TextView? = null
    var priceDescView: TextView? = null
    var strikePriceView: TextView? = null

    init {
        binding = if (context is Activity) {
            StubLayoutBinding.inflate(context.layoutInflater, this)
        } else {
            StubLayoutBinding.inflate(LayoutInflater.from(context), this)
        }
        initViews()
    }

    /**
     * The normal-customer layout has no description view, so priceDescView stays null and
     * setUnitPrice never shows a description for these users.
     */
    private fun bindDefaultPriceViews(priceLayout: UnitPriceLayout, stub: ViewStub, view: View) {
        val bind = PriceBinding.bind(view)
        priceLayout.priceView = bind.priceUnitView
        priceLayout.strikePriceView = bind.priceView
    }

    /**
     * The signed-customer layout gets strike-through here, OR-ed into the paint flags so other
     * flags are kept; setUnitPrice may later clear it or apply it again.
     */
    private fun bindStrikePriceViews(priceLayout: UnitPriceLayout, stub: ViewStub, view: View) {
        val bind = PriceUserTypeBinding.bind(view)
        priceLayout.priceDescView = bind.userTypeView
        priceLayout.priceView = bind.priceUnitView
        bind.priceView.paintFlags = bind.priceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        priceLayout.strikePriceView = bind.priceView
    }

    fun initViews() {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        // The listeners are registered before inflate() because the listener fires during that
        // call; if they were registered later, the view fields would stay null.
        binding.normalUserStub.setOnInflateListener { stub, view -> bindDefaultPriceViews(this, stub, view) }
        binding.sighUserStub.setOnInflateListener { stub, view -> bindStrikePriceViews(this, stub, view) }
        // Only one stub is inflated, and the role is read once at construction, so a role change
        // shows the old layout until the view is created again.
        if (LoginHelper.isSignCustomerRole()) {
            binding.sighUserStub.inflate()
        } else {
            binding.normalUserStub.inflate()
        }
    }

    fun setUnitPrice(unitPriceInfo: ServerPriceInfo) {
        // A negotiable price hides priceView and puts fixed text in strikePriceView. That text
        // shows only when showActualPrice is set, in red without strike-through. It returns
        // before the price is applied.
        if (unitPriceInfo.isNegotiable) {
            priceView?.setVisibleOrGone(false)
            strikePriceView?.setVisibleOrGone(unitPriceInfo.showActualPrice)
            strikePriceView?.setTextColor(ColorUtils.getColor(ColorIds.common_red))
            strikePriceView?.apply {
                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            strikePriceView?.text = "面议"
            return
        }
        // On the normal layout priceDescView is null, so the description is dropped.
        priceDescView?.text = unitPriceInfo.priceDesc
        priceView?.setVisibleOrGone(unitPriceInfo.showActualPrice)
        strikePriceView?.setVisibleOrGone(unitPriceInfo.showActualPrice)
        // Only a null isDisplay together with the signed-customer role gives gray, struck-through
        // text; a non-null isDisplay or any other role gives red text without strike-through.
        if (unitPriceInfo.isDisplay == null) {
            if (LoginHelper.isSignCustomerRole()) {
                priceView?.setTextColor(ColorUtils.getColor(ColorIds.common_text_gray))
                strikePriceView?.setTextColor(ColorUtils.getColor(ColorIds.common_text_gray))
                strikePriceView?.apply {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else {
                priceView?.setTextColor(ColorUtils.getColor(ColorIds.common_red))
                strikePriceView?.setTextColor(ColorUtils.getColor(ColorIds.common_red))
                strikePriceView?.apply {
                    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            }
        } else {
            priceView?.setTextColor(ColorUtils.getColor(ColorIds.common_red))
            strikePriceView?.setTextColor(ColorUtils.getColor(ColorIds.common_red))
            strikePriceView?.apply {
                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
        // The price text goes into strikePriceView, and an empty price is shown as "0": "" becomes
        // "0", while "12.50" is shown unchanged. priceView only gets colour and visibility here.
        unitPriceInfo.price.let {
            strikePriceView?.text = if (it.isEmpty()) "0" else it
        }
    }

    /**
     * Visibility follows the string for priceView only; strikePriceView keeps whatever visibility,
     * colour and strike flag an earlier call left.
     */
    fun setUnitPrice(unitPriceStr: String) {
        priceView?.setVisibleOrGone(unitPriceStr.isNotEmpty())
        strikePriceView?.text = if (unitPriceStr.isEmpty()) "0" else unitPriceStr
    }

    /**
     * Clearing hides priceView and writes "0" into strikePriceView.
     */
    fun clearUnitPrice() {
        setUnitPrice("")
    }

}
