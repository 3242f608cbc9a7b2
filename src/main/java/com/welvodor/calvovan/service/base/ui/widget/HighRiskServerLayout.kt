/*
 * Shows high-risk service details in a vertical block and offers two binding methods. Both methods
 * show the risk price row only when riskList is non-empty, set the content text and show the
 * amount. bindRiskInfo shows the black price row with the total price, while setHighRiskInfo shows
 * the red row with the unit price. Each method hides the other row, so only one price row is
 * visible whichever method was called last.
 */
package com.welvodor.calvovan.service.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding4.HighRiskLayoutBinding
import app.context.setVisibleOrGone
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskInfo

class HighRiskServerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val mBinding by lazy {
        HighRiskLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        setVerticalOrientation()
    }

    fun setVerticalOrientation() {
        orientation = VERTICAL
    }

    fun bindRiskInfo(payType: Int?, highRiskInfo: HighRiskInfo) {
        mBinding.riskPriceLayout.setVisibleOrGone(highRiskInfo.riskList.isNotEmpty())
        // An empty riskContent falls back to a fixed placeholder text.
        mBinding.highRiskItem.setContentText(
            highRiskInfo.riskContent.ifEmpty { "暂无数据" }
        )

        mBinding.redPriceLayout.setVisibleOrGone(false)
        mBinding.blackPriceLayout.setVisibleOrGone(true)
        mBinding.blackPriceLayout.setTotalPrice(highRiskInfo.riskTotalPrice)
        // The amount is prefixed with "x"; for example, a riskAmount of 3 is shown as "x3".
        mBinding.riskAmountText.text = "x" + highRiskInfo.riskAmount
    }

    fun setHighRiskInfo(highRiskInfo: HighRiskInfo) {
        this@HighRiskServerLayout.let {
            it.mBinding.riskPriceLayout.setVisibleOrGone(highRiskInfo.riskList.isNotEmpty())
            it.mBinding.highRiskItem.setContentText(
                highRiskInfo.riskContent.ifEmpty { "暂无数据" }
            )
            it.mBinding.blackPriceLayout.setVisibleOrGone(false)
            it.mBinding.redPriceLayout.setVisibleOrGone(true)
            it.mBinding.redPriceLayout.setUnitPrice(highRiskInfo.riskUnitPrice)
            it.mBinding.riskAmountText.text = "x" + highRiskInfo.riskAmount
        }
    }
}
