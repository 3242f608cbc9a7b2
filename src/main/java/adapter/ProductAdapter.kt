package adapter

import android.widget.TextView
import app.res2.LayoutIds
import app.res4.DrawableIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct

/**
 * The models of a series as checkable chips; one at a time is checked, by a tap or by
 * checkPosition, and the checked-item listener gets it.
 */
class ProductAdapter : BaseQuickAdapter<ServerProduct, BaseViewHolder>(LayoutIds.common_item_choose_product) {

    private var onItemCheckedListener: ((ServerProduct) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position -> checkPosition(position) }
    }

    override fun convert(holder: BaseViewHolder, item: ServerProduct) {
        (holder.itemView as TextView).text = item.name
        holder.itemView.isSelected = item.isChecked
        holder.itemView.setBackgroundResource(
            if (item.isChecked) DrawableIds.base_model_item_selected_bg else DrawableIds.base_model_item_unselected_bg
        )
    }

    fun checkPosition(position: Int) {
        setList(data.mapIndexed { index, e -> e.copy(isChecked = index == position) })
        data.getOrNull(position)?.let { onItemCheckedListener?.invoke(it) }
    }

    fun setOnItemCheckedListener(listener: (ServerProduct) -> Unit) {
        onItemCheckedListener = listener
    }
}
