/*
 * Builds a service cart's bottom bar on top of AbsCartBottomLayout, with a cart icon, a
 * total-price row, a next button and two panels: the cart list and a charges explanation. The icon
 * and the price row's charge link each toggle one panel and hide the other. The next button hides
 * both before it calls the caller's listener. setServiceBehavior feeds the cart panel and passes
 * the charges URL on. While the bar is attached, a layout listener keeps both panels' bottom
 * margin equal to the bar's height.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding4.ServiceCartBottomBinding
import app.context.setOnSafeClickListener
import app.res4.StyleableAttrIds
import com.welvodor.calvovan.base.widget.textview.MessageRedDotView
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.widget.TotalPriceLayout

class ServerCartBottomLayout : AbsCartBottomLayout {

    /**
     * Inflation waits until the first access of any view reference below, since they all go
     * through requireBinding.
     */
    private val bindingLazy = lazy {
        ServiceCartBottomBinding.inflate(LayoutInflater.from(context), this)
    }

    private val requireBinding
        get() = bindingLazy.value

    private val cartLayoutLazy = lazy { requireBinding.cartLayout }
    private val totalPriceLayoutLazy = lazy { requireBinding.tvTotalPrice }
    private val totalAmountLazy = lazy { requireBinding.tvAmount }
    private val ivCartLazy = lazy { requireBinding.ivCart }
    private val btnNextLazy = lazy { requireBinding.btnNext }
    private val chargesLayoutLazy = lazy { requireBinding.cartChargesLayout }

    private val mChargesLayout: ServerCartChargesLayout by chargesLayoutLazy

    override val mCartLayout: ServerCartLayout by cartLayoutLazy
    override val mBtnNext: TextView by btnNextLazy
    override val mIvCart: ImageView by ivCartLazy
    override val mTotalPriceLayout: TotalPriceLayout by totalPriceLayoutLazy
    override val mTvTotalAmount: MessageRedDotView by totalAmountLazy

    // 是否展示费用揭示布局
    private val chargesVisible: Boolean

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttrIds.ServerCartBottomLayout
        )
        // The resource id is -1 when the attribute is absent, and charges visibility defaults to
        // true.
        contentResId = typedArray.getResourceId(StyleableAttrIds.ServerCartBottomLayout_service_content_layout, -1)
        chargesVisible = typedArray.getBoolean(StyleableAttrIds.ServerCartBottomLayout_chargesVisible, true)
        typedArray.recycle()
        // 初始化
        inflateContentView()
        onInitialize()
    }

    override fun onInitialize() {
        super.onInitialize()
        mIvCart.setOnSafeClickListener {
            mChargesLayout.hide()
            mCartLayout.toggle()
        }
        mTotalPriceLayout.doTvChargeClick {
            mCartLayout.hide()
            mChargesLayout.toggle()
        }
    }

    override fun inflateContentView() {
        super.inflateContentView()
        mTotalPriceLayout.setHasCharge(chargesVisible)
    }


    // 配置参数
    fun setServiceBehavior(behavior: ServiceBehavior) {
        mCartLayout.setServiceBehavior(behavior)
        mChargesLayout.setChargesUrl(behavior.chargesUrl)
    }

    fun doNextBtnClick(listener: View.OnClickListener) {
        mBtnNext.setOnSafeClickListener {
            mChargesLayout.hide()
            mCartLayout.hide()
            // The listener runs 100 ms after both panels have been told to hide, not in the same
            // click callback.
            postDelayed({ listener.onClick(it) }, 100)
        }
    }

    fun setChargesTitle(title: String) {
        mChargesLayout.setChargesTitle(title)
    }

    /**
     * If llBottom lays out 120 px tall, for example, both panels get a bottomMargin of 120 so they
     * clear the bar. Reassigning layoutParams is what makes the new margin take effect.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            (mCartLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = view.height
                mCartLayout.layoutParams = this
            }
            (mChargesLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = view.height
                mChargesLayout.layoutParams = this
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is only registered while the view is attached and is removed on detach, so
        // a detached bar stops adjusting the panels.
        requireBinding.llBottom.addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        requireBinding.llBottom.removeOnLayoutChangeListener(layoutChangeListener)
    }

}
