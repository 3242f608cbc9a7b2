/*
 * A ConstraintLayout row for one series: an image from a URL, its name, a unit price and a number
 * button holding the chosen amount. bindItem fills all four, after which callers read and set the
 * amount, register a change callback and toggle the divider and price views.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer.amount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.ServerInfoChangeAmountBinding
import app.context.setVisibleOrGone
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo

class ServerInfoChangeAmountLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built lazily with this layout as parent, so nothing is inflated until the first call that
     * reaches a bound view; initViews does not reach one.
     */
    private val mBinding: ServerInfoChangeAmountBinding by lazy { ServerInfoChangeAmountBinding.inflate(LayoutInflater.from(context), this) }

    init {
        initViews()
    }

    fun initViews() {

    }


    fun bindItem(iconUrl: String, seriesName: String, unitPriceInfo: ServerPriceInfo, itemAmount: Int) {
        mBinding.srvbTvSeriesName.text = seriesName
        mBinding.srvbTvPrice.setUnitPrice(unitPriceInfo)//显示单位价格
        // Routed through setItemAmount so binding and later updates write the same number button
        // that getItemAmount reads.
        setItemAmount(itemAmount)
        mBinding.srvbIvSeries.setImageUrl(iconUrl)
    }


    fun getItemAmount(): Int {
        return mBinding.srvbNumberButton.getCurrentNumber()
    }

    fun setDividerVisible(visible: Boolean) {
        mBinding.srvbVDivider.setVisibleOrGone(visible)
    }

    fun setHasPrice(visible: Boolean) {
        mBinding.srvbTvPrice.setVisibleOrGone(visible)
    }

    fun setItemAmount(amount: Int) {
        mBinding.srvbNumberButton.setCurrentNumber(amount)
    }

    fun setItemAmountChangeBlock(callback: (Int) -> Unit) {
        mBinding.srvbNumberButton.setOnNumberChangedListener(callback)
    }

    fun setItemPrice(unitPriceInfo: ServerPriceInfo) {
        mBinding.srvbTvPrice.setUnitPrice(unitPriceInfo)
    }

}
