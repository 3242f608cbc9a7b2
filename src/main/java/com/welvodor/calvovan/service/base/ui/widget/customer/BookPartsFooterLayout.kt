package com.welvodor.calvovan.service.base.ui.widget.customer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import databinding.SrvbFooterBookPartsBinding
import kotlin.jvm.JvmOverloads

/**
 * Footer whose child cards are exposed so the caller can fill and read them directly.
 */
class BookPartsFooterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = if (context is Activity) {
        SrvbFooterBookPartsBinding.inflate(context.layoutInflater, this)
    } else {
        SrvbFooterBookPartsBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        initVertical()
    }

    fun initVertical() {
        orientation = VERTICAL
    }

    /**
     * Each getter returns the same bound child view on every call; nothing is created.
     */
    val deliveryModeLayout: DeliveryModeCardLayout
        get() {
            return mBinding.srvbCardDeliveryMode
        }

    val endUseCardLayout: EndUseCardLayout
        get() {
            return mBinding.srvbCardEndUse
        }

    val expectTimeLayout: ExpectTimeCardLayout
        get() {
            return mBinding.srvbCardExpectTime
        }

    val orderPriceLayout: OrderPriceTotalLayout
        get() {
            return mBinding.srvbCardPriceTotal
        }

    val receiptLayout: ReceiptCardLayout
        get() {
            return mBinding.srvbCardReceipt
        }


    val remarkLayout: RemarkCardLayout
        get() {
            return mBinding.srvbCardRemark
        }


    /**
     * Only the expected-time card receives the behavior; the other cards are left as inflated.
     */
    fun setServiceBehavior(behavior: ServiceBehavior) {
        mBinding.srvbCardExpectTime.setServiceBehavior(behavior)
    }


}
