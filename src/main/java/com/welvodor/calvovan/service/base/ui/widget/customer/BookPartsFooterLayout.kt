/*
 * A vertical footer for booking parts that inflates its binding into itself and exposes the
 * delivery-mode, end-use, expect-time, price-total, receipt and remark cards as read-only
 * properties. Each getter returns the view held by the binding, so any change a caller makes
 * through it appears in this footer. setServiceBehavior forwards a behavior only to the
 * expect-time card.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import app.binding4.FooterBookPartsBinding
import kotlin.jvm.JvmOverloads

class BookPartsFooterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The inflater comes from the Activity when there is one, otherwise from the context, and this
     * layout is the parent in both cases.
     */
    private val mBinding = if (context is Activity) {
        FooterBookPartsBinding.inflate(context.layoutInflater, this)
    } else {
        FooterBookPartsBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        initVertical()
    }

    fun initVertical() {
        orientation = VERTICAL
    }

    /**
     * Every property reads the binding afresh, and none of them caches or creates a view.
     */
    val deliveryModeLayout: DeliveryModeCardLayout
        get() {
            return mBinding.deliveryModeCard
        }

    val endUseCardLayout: EndUseCardLayout
        get() {
            return mBinding.endUseCard
        }

    val expectTimeLayout: ExpectTimeCardLayout
        get() {
            return mBinding.expectTimeCard
        }

    val orderPriceLayout: OrderPriceTotalLayout
        get() {
            return mBinding.priceTotalCard
        }

    val receiptLayout: ReceiptCardLayout
        get() {
            return mBinding.receiptCard
        }


    val remarkLayout: RemarkCardLayout
        get() {
            return mBinding.remarkCard
        }


    /**
     * The other cards never receive the behavior.
     */
    fun setServiceBehavior(behavior: ServiceBehavior) {
        mBinding.expectTimeCard.setServiceBehavior(behavior)
    }


}
