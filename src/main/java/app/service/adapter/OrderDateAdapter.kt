/*
 * Shows order tracking times as label rows, one per OrderTrackTime, with the item's name as the
 * label and its time as the content.
 */
package app.service.adapter

import app.order.res.LayoutIds
import app.order.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import com.welvodor.calvovan.base.widget.LabelItem

class OrderDateAdapter : BaseQuickAdapter<OrderTrackTime, BaseViewHolder>(LayoutIds.srvoe_item_order_date) {
    override fun convert(holder: BaseViewHolder, item: OrderTrackTime) {
        // Both texts are set on every bind, so a recycled row never keeps an earlier item's
        // values.
        holder.getView<LabelItem>(ViewIds.srvoe_li_order_date).also {
            it.setLabelText(item.name)
            it.setContentText(item.time)
        }
    }
}
