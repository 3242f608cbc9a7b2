package com.welvodor.calvovan.service.base.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding4.EngineerPriceBinding
import app.context.setVisibleOrGone
import app.res.style.ColorIds
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.utils.ColorUtils

/**
 * Horizontal row showing a price unit, a price and a description, switched by ServerPriceInfo in
 * setTotalPrice.
 */
class OrderPriceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val binding: EngineerPriceBinding
    init {
        binding = if(context is Activity) {
            EngineerPriceBinding.inflate(context.layoutInflater, this)
        } else {
            EngineerPriceBinding.inflate(LayoutInflater.from(context), this)
        }
        setHorizontalLayout()
    }

    /**
     * Only shows the unit and sets the text; colour, strike-through and the description are left
     * as an earlier call set them.
     */
    fun setTotalPrice(price: String) {
        binding.srvbTvPriceUnit.setVisibleOrGone(true)
        binding.srvbTvPrice.text = price
    }
    fun setTotalPrice(priceInfo: ServerPriceInfo) {
        // Three states: negotiable, normal price when isDisplay is null, or greyed struck-through
        // price when isDisplay is set.
        if (priceInfo.isNegotiable) {
            binding.srvbTvPriceDesc.setVisibleOrGone(false)
            binding.srvbTvPriceUnit.setVisibleOrGone(false)
            // Leaves price visibility, colour and strike-through as an earlier call set them.
            binding.srvbTvPrice.text = "面议"
        } else if (priceInfo.isDisplay == null) {
            //单位和价格都正常显示,颜色同一色
            binding.srvbTvPriceUnit.setVisibleOrGone(true)
            binding.srvbTvPrice.text = priceInfo.price
            binding.srvbTvPriceUnit.setTextColor(ColorUtils.getColor(ColorIds.common_text_light_dark))
            binding.srvbTvPrice.setTextColor(ColorUtils.getColor(ColorIds.common_text_light_dark))
            // Clears only the strike-through bit, which the third branch may have set on this
            // reused view.
            binding.srvbTvPrice.paintFlags = binding.srvbTvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            binding.srvbTvPriceDesc.setVisibleOrGone(true)
            // isDisplay false hides unit and price and keeps only the description.
            binding.srvbTvPriceUnit.setVisibleOrGone(priceInfo.isDisplay == true)
            binding.srvbTvPrice.setVisibleOrGone(priceInfo.isDisplay == true)
            binding.srvbTvPrice.text = priceInfo.price
            binding.srvbTvPriceUnit.setTextColor(ColorUtils.getColor(ColorIds.common_text_gray))
            binding.srvbTvPrice.setTextColor(ColorUtils.getColor(ColorIds.common_text_gray))
            binding.srvbTvPrice.paintFlags = binding.srvbTvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun setHorizontalLayout() {
        orientation = HORIZONTAL
    }

}
