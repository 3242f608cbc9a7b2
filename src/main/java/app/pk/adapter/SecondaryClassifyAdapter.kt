/*
 * Binds secondary classify chips with an icon and a title, and keeps a single selection among
 * them. The first and last chips get wider outer margins. Each bound chip stores its adapter
 * position in its tag. A click passes the view to onClassifyClick, which marks only the tagged
 * index as selected, redraws every row and hands the chosen item to the callback set through
 * setOnSelectionChanged. getSelectedClassify reads the same isSelected flags back.
 */
package app.pk.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.pk.ui.adapter.holder.SecondaryClassifyHolder
import app.product.res.LayoutIds

class SecondaryClassifyAdapter :
    BaseQuickAdapter<SecondaryClassify, SecondaryClassifyHolder>(LayoutIds.pk_secondary_classify_item) {

    companion object {
        /**
         * The pixel margins are computed once from dp and shared by all instances.
         */
        private val smallSpacing = DensityUtils.dpToPx(6f)
        private val largeSpacing = DensityUtils.dpToPx(16f)
    }

    private var onSelectionChanged: ((SecondaryClassify?) -> Unit)? = null

    fun onClassifyClick(v: View) {
        var selected: SecondaryClassify? = null
        // A missing or non-Int tag counts as index 0, so the first item gets selected. An index
        // beyond data selects nothing, and the callback then receives null.
        data.forEachIndexed { index, classify ->
            classify.isSelected = index == (v.tag as? Int ?: 0)
            if (classify.isSelected) selected = classify
        }
        // A full refresh is needed because the previously selected row changes too.
        notifyDataSetChanged()
        onSelectionChanged?.invoke(selected)
    }

    override fun convert(holder: SecondaryClassifyHolder, item: SecondaryClassify) {
        val params = holder.binding.layout.layoutParams as ViewGroup.MarginLayoutParams
        params.apply {
            // Position 0 gets 16dp on the left and 6dp on the right, and the final row gets the
            // reverse. Other rows get 6dp on each side. With a single item the 0 branch wins, so
            // its right margin is only 6dp.
            when (holder.layoutPosition) {
                0 -> {
                    leftMargin = largeSpacing
                    rightMargin = smallSpacing
                }
                itemCount - 1 -> {
                    leftMargin = smallSpacing
                    rightMargin = largeSpacing
                }
                else -> {
                    leftMargin = smallSpacing
                    rightMargin = smallSpacing
                }
            }
        }

        holder.binding.image.setImageUrl(item.iconUrl)
        holder.binding.title.text = item.value
        holder.binding.layout.isSelected = item.isSelected
        // onClassifyClick reads this tag back as the data index.
        holder.binding.layout.tag = holder.adapterPosition
        holder.binding.layout.setOnClickListener { onClassifyClick(it) }
    }

    fun getSelectedClassify(): SecondaryClassify? {
        return data.firstOrNull { it.isSelected }
    }

    fun setOnSelectionChanged(callback: (SecondaryClassify?) -> Unit) {
        onSelectionChanged = callback
    }
}
