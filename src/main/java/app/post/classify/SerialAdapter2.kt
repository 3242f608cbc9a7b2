/*
 * Lists serials as a single-selection column; each row shows a check box, an indicator and a count
 * of selected products. Selecting a row rebuilds the list so only that serial is checked, then
 * passes the position to the selection listener. Product counts are updated by serial id.
 */
package app.post.classify

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.Serial
import com.welvodor.calvovan.post.base.ui.adapter.holder.SerialViewHolder
import app.res3.Layouts

class SerialAdapter2 : BaseQuickAdapter<Serial, SerialViewHolder>(Layouts.posb_item_left_serial) {

    init {
        setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    override fun convert(holder: SerialViewHolder, item: Serial) {
        // The indicator and the check box follow isChecked together; INVISIBLE rather than GONE
        // keeps the indicator's space reserved.
        if (item.isChecked) {
            holder.binding.indicatorView.visibility = View.VISIBLE
            holder.binding.serialCheckBox.isChecked = true
        } else {
            holder.binding.indicatorView.visibility = View.INVISIBLE
            holder.binding.serialCheckBox.isChecked = false
        }
        holder.binding.serialCheckBox.text = item.value
        holder.binding.countView.setMessageCount(item.selectedProductCount)
    }

    private var itemSelectedListener: ((Int) -> Unit)? = null

    fun selectItem(position: Int) {
        // Every item is copied, so a position outside the list leaves none checked, yet the
        // listener still receives that position.
        val newList = data.mapIndexed { index, serial ->
            if (index == position) {
                serial.copy(isChecked = true)
            } else {
                serial.copy(isChecked = false)
            }
        }
        setList(newList)
        notifyItemRangeChanged(0, itemCount)
        itemSelectedListener?.invoke(position)
    }

    fun updateSelectedProductCount(serialId: String, count: Long) {
        // An unknown serial id changes nothing; otherwise only that row is replaced by a copy and
        // redrawn.
        data.indexOfFirst { it.id == serialId }.takeIf { it >= 0 }?.also {
            data[it] = data[it].copy(selectedProductCount = count)
            notifyItemChanged(it)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectItem(position)
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        itemSelectedListener = listener
    }
}
