/*
 * Binds each HistorySerial name into LayoutIds.product_item_read and sets the text view's left and
 * right margins by position. The first item starts flush, inner items get 6dp on both sides and
 * the last ends with 16dp. A click opens the detail screen for that item's id.
 */
package app.product.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.HistorySerial
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.product.ui.adapter.holder.HistorySerialHolder
import app.product.ids.LayoutIds

class HistorySerialAdapter : BaseQuickAdapter<HistorySerial, HistorySerialHolder>(LayoutIds.product_item_read) {
    companion object {
        /**
         * Converted from dp once, when the companion is first loaded, and shared by every adapter
         * instance.
         */
        private val marginSmall = DensityUtils.dp2Px(6.0f)
        private val marginLarge = DensityUtils.dp2Px(16.0f)
    }

    init {
        // Registered once at construction; getItem resolves the item at the clicked position when
        // the click happens.
        setOnItemClickListener { _, _, position ->
            DetailJumpUtil.jumpDetailActivity(getItem(position).id)
        }
    }

    override fun convert(holder: HistorySerialHolder, item: HistorySerial) {
        holder.binding.secondText.text = item.name

        val params = holder.binding.secondText.layoutParams as RecyclerView.LayoutParams

        // Position 0 is matched before the last position, so a single item gets left 0 and right
        // 6dp, not the 16dp end margin.
        when (holder.layoutPosition) {
            0 -> {
                params.leftMargin = 0
                params.rightMargin = marginSmall
            }

            itemCount - 1 -> {
                params.leftMargin = marginSmall
                params.rightMargin = marginLarge
            }

            else -> {
                params.rightMargin = marginSmall
                params.leftMargin = marginSmall
            }
        }
    }
}
