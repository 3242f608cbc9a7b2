/*
 * Shows SecondaryClassify icons and titles as a single-choice list. A tap makes the tapped row the
 * only selected item in data, refreshes the list and reports that item to the listener set through
 * setOnClassifySelectedListener. The selection lives in each item's isSelected flag, which convert
 * mirrors as the root view's selected state and getSelectedClassify reads back.
 */
package app.product.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.product.ui.adapter.holder.SecondaryClassifyHolder
import app.product.ids.LayoutIds

class SecondaryClassifyAdapter : BaseQuickAdapter<SecondaryClassify, SecondaryClassifyHolder>(LayoutIds.product_item_recommend) {
    companion object {
        private val marginSmall = DensityUtils.dp2Px(6.0f)
        private val marginLarge = DensityUtils.dp2Px(16.0f)
    }

    private var onClassifySelectedListener: ((SecondaryClassify?) -> Unit)? = null

    override fun convert(holder: SecondaryClassifyHolder, item: SecondaryClassify) {

        val params = holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams

        // Both outer ends get 16dp and gaps between items get 6dp; with a single item position 0
        // matches first, giving left 16dp and right 6dp.
        when (holder.layoutPosition) {
            0 -> {
                params.leftMargin = marginLarge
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

        holder.binding.image.setImageUrl(item.iconUrl)
        holder.binding.titleView.text = item.value

        holder.binding.root.isSelected = item.isSelected
        // The bound position is stored in the tag and read back by the click handler; a tag that
        // is not an Int counts as position 0.
        holder.binding.root.tag = holder.adapterPosition
        holder.binding.root.setOnClickListener {

            val selectedPosition = (it.tag as? Int) ?: 0

            var selectItem: SecondaryClassify? = null

            // Example: with three items and a tap on position 2, items 0 and 1 are cleared and
            // item 2 is set, so selectItem is item 2; if no index matches, all are cleared and the
            // listener gets null.
            data.forEachIndexed { index, item ->
                item.isSelected = index == selectedPosition
                if (item.isSelected) {
                    selectItem = item
                }
            }

            // A full refresh is needed because the previously selected row, wherever it is, must
            // rebind to drop its selected state.
            notifyDataSetChanged()

            // 通知二级分类被选中
            onClassifySelectedListener?.invoke(selectItem)

        }
    }

    /**
     * Returns the first selected item, or null when none is selected.
     */
    fun getSelectedClassify(): SecondaryClassify? {
        return data.find { it.isSelected }
    }

    fun setOnClassifySelectedListener(callback: (SecondaryClassify?) -> Unit) {
        onClassifySelectedListener = callback
    }

}
