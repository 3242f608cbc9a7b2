/*
 * Renders a horizontal price row from its own inflated binding. A ServerPriceInfo picks one of
 * three styles: a fixed negotiable label, a normal price with unit, or a grey struck-through price
 * shown next to a description. Each branch sets the visibility, colour and strike-through of every
 * view it touches, because a reused view keeps whatever an earlier call left on it. The String
 * overload changes only the text and the unit's visibility.
 */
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

class OrderPriceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val binding: EngineerPriceBinding
    init {
        // Uses the Activity's own inflater when there is one, otherwise one taken from the
        // context; either way the views are inflated with this layout as their parent.
        binding = if(context is Activity) {
            EngineerPriceBinding.inflate(context.layoutInflater, this)
        } else {
            EngineerPriceBinding.inflate(LayoutInflater.from(context), this)
        }
        setHorizontalLayout()
    }

    /**
     * Leaves the description's visibility and the price's colour and strike-through as the last
     * setTotalPrice(ServerPriceInfo) call set them.
     */
    fun setTotalPrice(price: String) {
        binding.tvPriceUnit.setVisibleOrGone(true)
        binding.tvPrice.text = price
    }
    fun setTotalPrice(priceInfo: ServerPriceInfo) {
        // isNegotiable is checked first, so a negotiable price shows the fixed label even when
        // isDisplay is set; the price and isDisplay values are then ignored.
        if (priceInfo.isNegotiable) {
            binding.tvPriceDesc.setVisibleOrGone(false)
            binding.tvPriceUnit.setVisibleOrGone(false)
            // Resets price visibility, colour and strike-through that an earlier call may have set.
            binding.tvPrice.setVisibleOrGone(true)
            binding.tvPrice.setTextColor(ColorUtils.getColor(ColorIds.common_text_light_dark))
            // Clears only the strike-through bit by ANDing with its inverse, so any other paint
            // flags on the view are kept.
            binding.tvPrice.paintFlags = binding.tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.tvPrice.text = "面议"
        } else if (priceInfo.isDisplay == null) {
            //单位和价格都正常显示,颜色同一色
            binding.tvPriceDesc.setVisibleOrGone(false)
            binding.tvPriceUnit.setVisibleOrGone(true)
            binding.tvPrice.setVisibleOrGone(true)
            binding.tvPrice.text = priceInfo.price
            binding.tvPriceUnit.setTextColor(ColorUtils.getColor(ColorIds.common_text_light_dark))
            binding.tvPrice.setTextColor(ColorUtils.getColor(ColorIds.common_text_light_dark))
            binding.tvPrice.paintFlags = binding.tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            binding.tvPriceDesc.setVisibleOrGone(true)
            // With isDisplay true, the unit and price show grey and struck through beside the
            // description; with false, only the description is visible, though the price text is
            // still set underneath.
            binding.tvPriceUnit.setVisibleOrGone(priceInfo.isDisplay == true)
            binding.tvPrice.setVisibleOrGone(priceInfo.isDisplay == true)
            binding.tvPrice.text = priceInfo.price
            binding.tvPriceUnit.setTextColor(ColorUtils.getColor(ColorIds.common_text_gray))
            binding.tvPrice.setTextColor(ColorUtils.getColor(ColorIds.common_text_gray))
            // ORs in the strike-through bit without disturbing other flags; the two branches above
            // clear it again.
            binding.tvPrice.paintFlags = binding.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun setHorizontalLayout() {
        orientation = HORIZONTAL
    }

}
