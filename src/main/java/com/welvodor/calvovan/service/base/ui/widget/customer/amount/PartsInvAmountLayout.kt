/*
 * Display-only inventory row whose status label can be styled from XML attributes. The constructor
 * reads text color, text size, background and horizontal padding once, and applyStatusStyle then
 * copies each supplied value onto the label. setItemInfo shows a restock note with a count and the
 * amount as "x<n>". setApplyItemInfo shows a "新增" badge and a signed amount.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer.amount

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.InventoryItemBinding
import app.context.setVisibleOrGone
import app.res4.StyleableAttrIds
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.utils.ColorUtils

class PartsInvAmountLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding = if (context is Activity) {
        InventoryItemBinding.inflate(context.layoutInflater, this)
    } else {
        InventoryItemBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * Each style field holds -1 (or -1f for the size) when its attribute is absent, and
     * applyStatusStyle treats that value as "keep the label's default".
     */
    private val statusTextColor: Int
    private val statusTextSize: Float
    private val statusBackground: Int
    private val statusPaddingHorizontal: Int

    init {
        // The typed array is recycled right after reading, so applyStatusStyle works only from the
        // cached fields.
        context.obtainStyledAttributes(attrs, StyleableAttrIds.PartsInvAmountLayout).apply {
            statusTextColor = getResourceId(
                StyleableAttrIds.PartsInvAmountLayout_status_textColor,
                -1
            )
            statusTextSize = getDimension(
                StyleableAttrIds.PartsInvAmountLayout_status_textSize,
                -1f
            )

            statusBackground = getResourceId(
                StyleableAttrIds.PartsInvAmountLayout_status_background,
                -1
            )

            statusPaddingHorizontal = getDimensionPixelOffset(
                StyleableAttrIds.PartsInvAmountLayout_status_paddingHorizontal,
                -1
            )
        }.recycle()

        applyStatusStyle()
    }

    /**
     * Calling this again reapplies the same cached values. The text size is passed as raw pixels
     * because getDimension already converted it, and the padding sets left and right to the same
     * offset while keeping top and bottom.
     */
    fun applyStatusStyle() {
        if (statusTextColor != -1) {
            binding.tvInventoryStatus.setTextColor(ColorUtils.getColor(statusTextColor))
        }

        if (statusTextSize != -1f) {
            binding.tvInventoryStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, statusTextSize)
        }

        if (statusBackground != -1) {
            binding.tvInventoryStatus.setBackgroundResource(statusBackground)
        }

        if (statusPaddingHorizontal != -1) {
            binding.tvInventoryStatus.setPadding(
                statusPaddingHorizontal,
                binding.tvInventoryStatus.paddingTop,
                statusPaddingHorizontal,
                binding.tvInventoryStatus.paddingBottom,
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setItemInfo(product: SharedProduct) {
        binding.image.setImageUrl(product.iconUrl)
        binding.tvSeriesName.text = product.serialName
        binding.tvProductName.text = product.name
        if (!product.isInventoryAmountEnough()) {
            // The count is inventoryAmount minus amount, e.g. an inventoryAmount of 5 and an
            // amount of 2 shows "x3". When isInventoryAmountEnough() is true, the label is emptied
            // but not hidden.
            binding.tvInventoryStatus.text =
                "库存补充中" + "  " + "x" + (product.inventoryAmount - product.amount)
        } else {
            binding.tvInventoryStatus.text = ""
        }
        binding.tvAmount.text = "x${product.amount}"
    }

    fun setApplyItemInfo(product: SharedProduct) {
        binding.image.setImageUrl(product.iconUrl)
        binding.tvSeriesName.text = product.serialName
        binding.tvProductName.text = product.name
        // 是否新增
        if (product.isAdd()) {
            binding.tvInventoryStatus.setVisibleOrGone(true)
            binding.tvInventoryStatus.text = "新增"
        } else {
            binding.tvInventoryStatus.setVisibleOrGone(false)
        }
        // 申请数量
        binding.tvAmount.text = if (product.amount < 0) product.amount.toString() else "+${product.amount}"
    }

    fun setDividerVisible(visible: Boolean) {
        binding.divider.setVisibleOrGone(visible)
    }
}
