/*
 * Binds each Serial into a ranked row showing a rank number, icon, title, description, tags and an
 * expandable product list. bindViewClickListener attaches the list's view-all and product-click
 * callbacks when the holder is created, and looks up the current Serial only when a click happens.
 * convert re-applies padding and rank styling on every bind because holders are recycled. Taps go
 * to ProductJumpUtil for the full model list or to DetailJumpUtil for a single product.
 */
package com.welvodor.calvovan.product.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.Serial
import com.welvodor.calvovan.base.bridge.module.selection.Tag
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ProductJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.product.R
import com.welvodor.calvovan.product.ui.adapter.holder.SerialHolder
import app.context.setVisibleOrGone

@Suppress("DEPRECATION")
class SerialAdapter : BaseQuickAdapter<Serial, SerialHolder>(R.layout.product_item_product) {

    init {
        // Registers the view id with the base adapter's child-click handling.
        addChildClickViewIds(R.id.v_more_list)
    }

    override fun bindViewClickListener(viewHolder: SerialHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        viewHolder.binding.moreList.setOnViewAllCallback {
            // The position is read at click time because the holder may have been rebound to
            // another item; getOrNull makes the click do nothing when the position is out of
            // range, such as -1 while an item is being removed.
            val serial = data.getOrNull(viewHolder.adapterPosition) ?: return@setOnViewAllCallback
            // There is nothing to view when the row has no products.
            if(serial.productList.isEmpty()) return@setOnViewAllCallback
            // A null filter is passed on as an empty list.
            ProductJumpUtil.jumpAllModelsActivity(
                serial.secondaryClassId, serial.id, serial.filter ?: emptyList()
            )
        }
        viewHolder.binding.moreList.setOnProductItemClick {
            DetailJumpUtil.jumpDetailActivity(it.id)
        }
    }

    @Suppress("DEPRECATION")
    override fun convert(holder: SerialHolder, item: Serial) {
        // Only the last row gets the 90dp bottom padding, so with 5 items the row at position 4
        // gets it. The else branch resets a recycled holder to 8dp.
        if (holder.layoutPosition == itemCount - 1) {
            holder.binding.root.setPadding(
                SPACING_LARGE_PX,
                0,
                SPACING_LARGE_PX,
                SPACING_LAST_BOTTOM_PX
            )
        } else {
            holder.binding.root.setPadding(
                SPACING_LARGE_PX,
                0,
                SPACING_LARGE_PX,
                SPACING_SMALL_PX
            )
        }
        // Positions 0 to 2 get the yellow rank color and the icon; position 3 and later are gray
        // with the icon hidden.
        val color = if (holder.layoutPosition < 3) {
            R.color.common_yellow
        } else {
            R.color.common_text_gray
        }
        val textColor = ColorUtils.getColor(color)
        holder.binding.numIcon.setVisibleOrGone(holder.layoutPosition < 3)
        holder.binding.numText.setTextColor(textColor)
        // The shown rank is 1-based, so position 0 displays "1".
        holder.binding.numText.text = (holder.layoutPosition + 1).toString()
        holder.binding.image.setImageUrl(item.iconUrl)
        holder.binding.newText.visibility = if (item.isNew) View.VISIBLE else View.GONE
        holder.binding.titleText.text = item.value
        holder.binding.descText.text = item.desc
        bindTags(holder, item.tags)
        holder.binding.moreList.setData(item.isExpand, item.productList, item.productTotal)
    }

    fun bindTags(holder: SerialHolder, tagList: List<Tag>?) {
        holder.binding.tagView.setTags(tagList)
    }

    companion object {
        /**
         * These are converted to pixels once, when the companion object is first initialized.
         */
        private val SPACING_SMALL_PX = DensityUtils.dpToPx(8f)
        private val SPACING_LARGE_PX = DensityUtils.dpToPx(16f)
        private val SPACING_LAST_BOTTOM_PX = DensityUtils.dpToPx(90f)
    }
}
