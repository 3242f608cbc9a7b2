/*
 * Lists ServeOrder rows: each inflated engineer order item layout passes its whole order to the
 * EngineerOrderItemView inside it.
 */
package app.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrder
import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerOrderItemView
import app.resource.ServiceLayoutIds
import app.resource.ViewIds

/**
 * 工单列表适配器
 */
open class EngineerOrderAdapter : BaseQuickAdapter<ServeOrder, BaseViewHolder>(
    ServiceLayoutIds.engineer_order_item_layout
) {
    override fun convert(holder: BaseViewHolder, item: ServeOrder) {
        // The row view does all field binding itself, so this adapter only routes the item.
        holder.getView<EngineerOrderItemView>(ViewIds.orderView).setData(item)
    }
}
