/*
 * Fills one labelled row per track entry. The name becomes the label, and the time is passed as
 * the value of a price span. Discount rows use the light red color for both parts. Other rows use
 * the normal text color with a currency prefix. The two size arguments are 10F and 14F.
 */
package app.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import com.welvodor.calvovan.base.widget.LabelItem
import com.welvodor.calvovan.base.bridge.R as OrderR
import app.serve.text.SpanTextFormatter

class OrderTrackTimeAdapter :
    BaseQuickAdapter<OrderTrackTime, BaseViewHolder>(OrderR.layout.srvoc_item_order_date) {
    override fun convert(holder: BaseViewHolder, item: OrderTrackTime) {
        val labelItem: LabelItem = holder.getView(OrderR.id.srvoc_li_order_date)
        labelItem.setLabelText(item.name)
        // isDiscuss is read only for discount rows, where it drops the prefix. A non-discount row
        // always gets the currency prefix.
        val text = if (item.isDiscount) SpanTextFormatter.buildPriceSpan(
            labelItem.context, false,
            if (item.isDiscuss) "" else "减 ¥ ",
            R.color.common_red_light,
            10F,
            item.time,
            R.color.common_red_light,
            14F
        ) else SpanTextFormatter.buildPriceSpan(
            labelItem.context, false, "¥ ", R.color.common_text_normal,
            10F, item.time, R.color.common_text_normal, 14F
        )

        labelItem.setContentText(text)
    }
}
