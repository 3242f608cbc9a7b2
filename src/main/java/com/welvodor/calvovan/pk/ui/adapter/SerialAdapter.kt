/*
 * Binds a ranked list of Serial entries into rows. Each row shows a 1-based rank, icon, new label,
 * title, description, tags and a nested product list. Click listeners are attached once per holder
 * in bindViewClickListener and look up the current Serial by adapter position only when a click
 * happens. convert restyles every row from its position on each bind. Product clicks go to the
 * callback given to setProductItemClickCallback. The view-all action passes the constructor's ids
 * and detail title to PkJumpUtil.
 */
package com.welvodor.calvovan.pk.ui.adapter

import android.view.View
import app.context.findActivity
import app.context.setVisibleOrGone
import app.product.res.LayoutIds
import app.res.style.ColorIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.module.selection.Serial
import com.welvodor.calvovan.base.bridge.module.selection.Tag
import com.welvodor.calvovan.base.bridge.utils.PkJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.pk.ui.adapter.holder.SerialHolder

class SerialAdapter(
    private val pkClassId: String,
    private val packPkId: String,
    private val detailTitle: DetailTitleEntity?,
) : BaseQuickAdapter<Serial, SerialHolder>(LayoutIds.pk_serial_item) {

    /**
     * Stays null until setProductItemClickCallback is called; product clicks before that are
     * dropped.
     */
    private var productClickCallback: ((Product) -> Unit)? = null

    fun setProductItemClickCallback(callback: (Product) -> Unit) {
        productClickCallback = callback
    }

    override fun bindViewClickListener(viewHolder: SerialHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        viewHolder.binding.moreList.setOnViewAllCallback {
            // adapterPosition can be -1 for a holder that is being removed, and getOrNull then
            // yields null, so a stale click does nothing.
            val serial = data.getOrNull(viewHolder.adapterPosition) ?: return@setOnViewAllCallback
            // A serial with no products never starts the jump.
            if (serial.productList.isEmpty()) return@setOnViewAllCallback
            val product = serial.productList.first()

            // The jump needs an Activity; if none is found from the row view, nothing happens.
            viewHolder.binding.root.findActivity()?.run {
                PkJumpUtil.jumpAddAllModelsActivity(
                    this,
                    pkClassId,
                    packPkId,
                    serial.secondaryClassId,
                    serial.id,
                    serial.filter ?: emptyList(),
                    detailTitle
                )
            }
        }

        viewHolder.binding.moreList.setOnProductItemClick { product ->
            productClickCallback?.invoke(product)
        }
    }

    override fun convert(holder: SerialHolder, item: Serial) {
        // Both branches set all four paddings because recycled views keep old padding. For
        // example, with 5 items the row at position 4 gets 90dp at the bottom and the others get
        // 8dp.
        if (holder.layoutPosition == itemCount - 1) {
            holder.binding.imageFrame.setPadding(
                sidePadding,
                0,
                sidePadding,
                lastItemBottomPadding
            )
        } else {
            holder.binding.imageFrame.setPadding(sidePadding, 0, sidePadding, itemSpacing)
        }

        // Positions 0, 1 and 2, shown as ranks 1 to 3, get yellow text and the rank image.
        // Position 3, shown as 4, is gray with no image.
        val color = if (holder.layoutPosition < 3) {
            ColorUtils.getColor(ColorIds.common_yellow)
        } else {
            ColorUtils.getColor(ColorIds.common_text_gray)
        }
        holder.binding.numImage.setVisibleOrGone(holder.layoutPosition < 3)
        holder.binding.num.setTextColor(color)
        holder.binding.num.text = "${holder.layoutPosition + 1}"

        holder.binding.image.setImageUrl(item.iconUrl)
        holder.binding.newLabel.visibility = if (item.isNew) View.VISIBLE else View.GONE
        holder.binding.title.text = item.value
        holder.binding.desc.text = item.desc
        bindTags(holder, item.tags)
        holder.binding.moreList.setData(item.isExpand, item.productList, item.productTotal)
    }


    private fun bindTags(holder: SerialHolder, tagList: List<Tag>) {
        holder.binding.tag.setTags(tagList)
    }

    companion object {
        /**
         * Converted to pixels once, when the companion is first initialized, and shared by every
         * adapter instance.
         */
        private val itemSpacing = DensityUtils.dpToPx(8f)

        private val sidePadding = DensityUtils.dpToPx(16f)

        private val lastItemBottomPadding = DensityUtils.dpToPx(90f)
    }
}
