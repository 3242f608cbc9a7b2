/*
 * Shows one goods row of an order: image, name, quantity and, only for a normal engineer-received
 * order, the unit price. setOrderGoods is the only place data enters, and each call rewrites every
 * view it touches.
 */
package com.welvodor.calvovan.service.base.ui.widget.engineer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.EngineerSeriesItemBinding
import app.context.setVisibleOrGone
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods

@SuppressLint("ViewConstructor")
class EngineerOrderGoodsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,

    ) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * An Activity context uses its own inflater, otherwise one comes from the context. The layout
     * is inflated into this view.
     */
    private val binding = if (context is Activity) {
        EngineerSeriesItemBinding.inflate(context.layoutInflater, this)
    } else {
        EngineerSeriesItemBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        initViews()
    }

    private fun initViews() {

    }

    fun setOrderGoods(engineerReceiveOrderIsNormal:Boolean, orderGoods: ServerOrderGoods) {
        binding.seriesImage.setImageUrl(orderGoods.iconUrl)
        binding.seriesNameText.text = orderGoods.name

        // The price row is shown only when the flag is true and hidden otherwise. For a shown
        // price, payType 1 passes true as setPrice's second argument.
        if (engineerReceiveOrderIsNormal) {
            binding.priceLayout.setVisibleOrGone(true)
            binding.priceLayout.setPrice(orderGoods.unitPrice, orderGoods.payType == 1)
        }else{
            binding.priceLayout.setVisibleOrGone(false)
        }
        // 数量
        binding.amountText.text = "x${orderGoods.amount}"
    }
}
