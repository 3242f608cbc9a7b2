package ordertrack

import app.resource.ServiceLayoutIds
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime

/** The order track dialog's timeline: one row per track point, its name and time. */
class OrderTrackAdapter :
    BaseQuickAdapter<OrderTrackTime, BaseViewHolder>(ServiceLayoutIds.srvb_item_order_time_line) {

    override fun convert(holder: BaseViewHolder, item: OrderTrackTime) {
        holder.setText(ViewIds.srvb_tv_time_line, "${item.name}\n${item.time}")
    }
}
