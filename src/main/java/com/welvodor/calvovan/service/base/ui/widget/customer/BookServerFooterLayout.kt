/*
 * A vertical footer for booking a service that inflates its binding into itself and exposes the
 * end-use, expect-time, price-total, receipt and remark cards. Unlike the parts footer, it has no
 * delivery-mode card. Callers get the binding's own card views, and setServiceBehavior reaches
 * only the expect-time card.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import app.binding4.FooterBookServerBinding
import kotlin.jvm.JvmOverloads

class BookServerFooterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * An Activity context supplies its own inflater; any other context uses LayoutInflater.from,
     * with this layout as the parent.
     */
    private val mBinding = if (context is Activity) {
        FooterBookServerBinding.inflate(context.layoutInflater, this)
    } else {
        FooterBookServerBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        initVertical()
    }

    fun initVertical() {
        orientation = VERTICAL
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
     * Only the expect-time card is configured here.
     */
    fun setServiceBehavior(behavior: ServiceBehavior) {
        mBinding.expectTimeCard.setServiceBehavior(behavior)
    }
}
