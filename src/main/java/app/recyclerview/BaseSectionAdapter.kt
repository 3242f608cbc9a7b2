/*
 * Adds lookup and removal helpers to a sectioned quick adapter whose data list mixes header rows
 * and content rows, linked by headerId. removeItem removes one content row. It then asks
 * hasSection whether any content row with the same headerId is left. If none is, removeHeader
 * drops that section's header, so an empty section leaves no orphan header.
 */
package app.recyclerview

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.section.BaseSection
import com.welvodor.calvovan.base.bridge.module.section.SectionContent
import com.chad.library.adapter.base.BaseSectionQuickAdapter

abstract class BaseSectionAdapter<E : SectionContent, T : BaseSection<E>, VH : BaseViewHolder>(
    @LayoutRes sectionHeadResId: Int,
    @LayoutRes layoutResId: Int,
) : BaseSectionQuickAdapter<T, VH>(sectionHeadResId, layoutResId) {

    fun getContentItems(): List<T> = data.filter { u -> !u.isHeader }

    fun hasSection(headerId: String) = data.any { k -> !k.isHeader && k.headerId == headerId }

    fun isLastOfSection(headerId: String, item: T): Boolean {
        // last throws NoSuchElementException when no row has this headerId. Header rows match too,
        // so the result can be a header.
        val prev = data.last { u -> u.headerId == headerId }
        return item == prev
    }

    fun removeHeader(item: T) {
        val index = data.indexOfFirst { u ->
            u.isHeader && u.headerId == item.headerId
        }
        // A missing header leaves the data unchanged.
        if (index == -1) {
            return
        }
        removeAt(index)
    }

    fun removeItem(item: T) {
        removeAt(getItemPosition(item))
        if (!hasSection(item.headerId)) {
            removeHeader(item)
        }
    }
}
