/*
 * Shows a single-choice list of primary categories, each row with a checked state and a count
 * badge taken from selectedAmount. A row tap calls selectPosition, which replaces the whole list
 * with copies where only the tapped item is checked, redraws every row and then notifies the
 * selection callback. Count changes go through updateCount, which swaps in a copied item and
 * passes PAYLOAD_NUMBER to setItemData. The payload overload of convert uses that marker to rebind
 * only the badge. setCounts first zeroes every count and then applies its map.
 */
package app.order.adapter

import android.graphics.Typeface
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.service.order.client.ui.adapter.holder.ClassifyViewHolder
import com.welvodor.calvovan.base.bridge.R
import app.recyclerview.setItemData

class ClassifyAdapter :
    BaseQuickAdapter<ServerPrimaryClassify, ClassifyViewHolder>(R.layout.srvoc_item_left_classify) {

    companion object {
        /**
         * When this marker is the first payload, only the count badge is rebound.
         */
        private const val PAYLOAD_NUMBER = "payload_number"
    }

    init {
        setOnItemClickListener { _, _, position ->
            selectPosition(position)
        }
    }

    /**
     * Unchecked rows use INVISIBLE rather than GONE, so the indicator keeps its space and row
     * width does not shift when the selection changes.
     */
    override fun convert(holder: ClassifyViewHolder, item: ServerPrimaryClassify) {
        if (item.isChecked) {
            holder.binding.indicator.visibility = View.VISIBLE
            holder.binding.serialCheckBox.isChecked = true
            holder.binding.serialCheckBox.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.binding.indicator.visibility = View.INVISIBLE
            holder.binding.serialCheckBox.isChecked = false
            holder.binding.serialCheckBox.typeface = Typeface.DEFAULT
        }
        holder.binding.serialCheckBox.text = item.value
        holder.binding.countView.setMessageCount(item.selectedAmount.toLong())
    }

    /**
     * An empty payload list means a full rebind. Only the first payload is checked, and any other
     * value leaves the holder unchanged.
     */
    override fun convert(holder: ClassifyViewHolder, item: ServerPrimaryClassify, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else if (PAYLOAD_NUMBER == payloads[0]) {
            holder.binding.countView.setMessageCount(item.selectedAmount.toLong())
        }
    }

    /**
     * Zeroing first means a category missing from the map ends at 0. For example, ids A, B, C with
     * the map {B: 3} end as 0, 3, 0. Keys that match no item are ignored.
     */
    fun setCounts(map: Map<String, Int>) {
        updateAllCounts(0)
        map.forEach { updateCount(it.key, it.value) }
    }

    /**
     * A position outside 0 until size unchecks every item. The listener runs only after the new
     * list is set.
     */
    fun selectPosition(position: Int) {
        setList(data.mapIndexed { index, e ->
            e.copy(isChecked = index == position)
        })
        notifyItemRangeChanged(0, itemCount)
        onSelectedListener?.invoke(position)
    }

    private var onSelectedListener: ((Int) -> Unit)? = null
    fun setOnSelectedListener(callback: (Int) -> Unit) {
        onSelectedListener = callback
    }

    /**
     * Only the first item with the matching id is updated, and an unknown id is a no-op.
     */
    fun updateCount(primaryId: String, newCount: Int) {
        val index = data.indexOfFirst { primaryId == it.id }
        if (index == -1) {
            return
        }
        setItemData(index, data[index].copy(selectedAmount = newCount), PAYLOAD_NUMBER)
    }

    /**
     * The ids are collected into a new list first, so the item replacement inside updateCount does
     * not disturb this loop.
     */
    fun updateAllCounts(newCount: Int) {
        data.map { it.id }.forEach { updateCount(it, newCount) }
    }
}
