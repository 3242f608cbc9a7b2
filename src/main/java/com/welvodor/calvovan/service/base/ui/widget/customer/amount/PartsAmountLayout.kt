/*
 * Display-only row that inflates its layout into itself and lets the caller set the shown item
 * amount and show or hide the price and divider views; it keeps no state beyond the bound views.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer.amount

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.PartsAmountBinding
import app.context.setVisibleOrGone

class PartsAmountLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Uses the Activity's own inflater when the context is an Activity, otherwise one obtained
     * from the context, and passes this layout as the parent in both cases.
     */
    private val binding = if (context is Activity) {
        PartsAmountBinding.inflate(context.layoutInflater, this)
    } else {
        PartsAmountBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        initView()
    }

    fun initView() {

    }

    fun setItemAmount(amount: Int) {
        binding.amount.text = amount.toString()
    }

    fun setHasPrice(price: Boolean) {
        binding.price.setVisibleOrGone(price)
    }

    fun setDividerVisible(visible: Boolean) {
        binding.divider.setVisibleOrGone(visible)
    }
}
