package app.base.ui

import android.widget.TextView
import app.res2.LayoutIds
import app.res4.DrawableIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProductType

/**
 * The spare-part classes (groups) of a model as checkable chips; one at a time is checked, by a
 * tap or by checkPosition, and the checked-item listener gets it.
 */
class ProdTypeAdapter : BaseQuickAdapter<ServerProductType, BaseViewHolder>(LayoutIds.common_item_choose_machine_prod) {

    private var onItemCheckedListener: ((ServerProductType) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position -> checkPosition(position) }
    }

    override fun convert(holder: BaseViewHolder, item: ServerProductType) {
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

    fun setOnItemCheckedListener(listener: (ServerProductType) -> Unit) {
        onItemCheckedListener = listener
    }
}
