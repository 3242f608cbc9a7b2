/*
 * Shows third-level filters as checkboxes. Each tap is reported through EventBus as a
 * RefreshPkFilterEvent carrying the box's checked state after the tap and its ThirdFilter.
 */
package app.pk.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.event.pk.RefreshPkFilterEvent
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.pk.ui.adapter.holder.SelectionFilterChildHolder
import org.greenrobot.eventbus.EventBus
import app.product.res.LayoutIds

class SelectionFilterChildAdapter :
    BaseQuickAdapter<ThirdFilter, SelectionFilterChildHolder>(LayoutIds.pk_filter_child_item) {

    fun onFilterClick(holder: SelectionFilterChildHolder, v: View) {
        // The filter travels in the checkbox tag set by convert, so a view without a ThirdFilter
        // tag posts nothing.
        val filter = v.tag as? ThirdFilter ?: return
        EventBus.getDefault().post(RefreshPkFilterEvent(holder.binding.checkBox.isChecked, filter))
    }

    override fun convert(holder: SelectionFilterChildHolder, item: ThirdFilter) {
        holder.binding.checkBox.text = item.value
        // The adapter only reads isChecked, so a tap changes the box but not the item.
        holder.binding.checkBox.isChecked = item.isChecked
        holder.binding.checkBox.tag = item
        holder.binding.checkBox.setOnClickListener { onFilterClick(holder, it) }
    }
}
