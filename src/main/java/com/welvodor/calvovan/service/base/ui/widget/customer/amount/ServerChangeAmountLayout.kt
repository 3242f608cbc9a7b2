/*
 * A ConstraintLayout row that shows one purchasable series: an image loaded from a URL, a name, a
 * unit price and a number button holding the chosen amount. Callers fill it through bindItem, then
 * read or change the amount and listen for changes through the number button. The other setters
 * toggle the divider and price views and set the button's minimum and how it displays at that
 * minimum.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer.amount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.ServerChangeAmountBinding
import app.context.setVisibleOrGone
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo

class ServerChangeAmountLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created and attached as a child of this layout on first access, not in the constructor,
     * because initViews does not touch it; the first binder or setter call triggers the inflation.
     */
    private val mBinding: ServerChangeAmountBinding by lazy { ServerChangeAmountBinding.inflate(LayoutInflater.from(context), this) }

    init {
        initViews()
    }

    fun initViews() {

    }


    /**
     * The amount goes through setItemAmount, so it lands in the same number button that
     * getItemAmount reads back.
     */
    fun bindItem(iconUrl: String, seriesName: String, unitPriceInfo: ServerPriceInfo, itemAmount: Int) {
        mBinding.seriesName.text = seriesName
        mBinding.price.setUnitPrice(unitPriceInfo)
        setItemAmount(itemAmount)
        mBinding.image.setImageUrl(iconUrl)
    }

    /**
     * Tests only its argument, not the shown amount; pass getItemAmount() to check the button's
     * current value.
     */
    fun isZeroAmount(number: Int): Boolean {
        return number == 0
    }

    fun getItemAmount(): Int {
        return mBinding.numberButton.getCurrentNumber()
    }

    fun setDividerVisible(visible: Boolean) {
        mBinding.divider.setVisibleOrGone(visible)
    }

    fun setHasPrice(visible: Boolean) {
        mBinding.price.setVisibleOrGone(visible)
    }

    fun setItemAmount(amount: Int) {
        mBinding.numberButton.setCurrentNumber(amount)
    }

    fun setItemAmountChangeBlock(callback: (Int) -> Unit) {
        mBinding.numberButton.setOnNumberChangedListener(callback)
    }

    fun setItemPrice(unitPriceInfo: ServerPriceInfo) {
        mBinding.price.setUnitPrice(unitPriceInfo)
    }

    fun setMinAmount(minAmount: Int) {
        mBinding.numberButton.buyMin = minAmount
    }

    fun setNumberButtonMinStillShow(show: Boolean) {
        mBinding.numberButton.setMinStillShow(show)
    }

}
