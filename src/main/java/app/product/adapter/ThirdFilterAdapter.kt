/*
 * Shows each ThirdFilter as a checkable box. On tap, it posts a RefreshSelectionFilterEvent on the
 * default EventBus carrying the box's checked state, the tapped filter and primaryClassifyId. The
 * model's isChecked is not changed here; convert only copies it to the box.
 */
package app.product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.event.classify.RefreshSelectionFilterEvent
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.product.ui.adapter.holder.ThirdClassifyFilterHolder
import org.greenrobot.eventbus.EventBus
import app.product.ids.LayoutIds

class ThirdFilterAdapter(
    private val primaryClassifyId: String
) : BaseQuickAdapter<ThirdFilter, ThirdClassifyFilterHolder>(LayoutIds.product_filter_child_item) {

    override fun bindViewClickListener(viewHolder: ThirdClassifyFilterHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)

        // Set once per holder; the filter is looked up at click time, so the listener follows
        // whatever item the recycled holder now shows.
        viewHolder.binding.secondBox.setOnClickListener {
            // A position outside data, such as -1 for a row being removed, gives null and no event
            // is posted.
            val thirdFilter = data.getOrNull(viewHolder.adapterPosition) ?: return@setOnClickListener
            EventBus.getDefault().post(
                RefreshSelectionFilterEvent(
                    viewHolder.binding.secondBox.isChecked, thirdFilter,
                    primaryClassifyId
                )
            )
        }
    }

    override fun convert(holder: ThirdClassifyFilterHolder, item: ThirdFilter) {
        holder.binding.secondBox.text = item.value
        // Rebinding resets the box to the model's isChecked, overriding a state toggled by a
        // click.
        holder.binding.secondBox.isChecked = item.isChecked
    }
}
