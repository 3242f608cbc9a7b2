/*
 * Shows order groups, each with a made date and its own nested list of orders.
 * onCreateDefViewHolder sets up each nested RecyclerView once, with layout manager, divider and an
 * OrderAdapter. convert then only swaps that list's data, and its hard cast depends on that setup
 * having run.
 */
package user.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.recyclerview.DividerDecoration
import app.res.style.DrawableIds
import app.user.res.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderHeader
import com.welvodor.calvovan.user.ui.adapter.holder.OrderHeaderHolder

/**
 * 购买记录内的订单头部 - Adapter
 */
class OrderHeaderAdapter :
    BaseQuickAdapter<GoodsOrderHeader, OrderHeaderHolder>(LayoutIds.user_order_header_item) {

    override fun convert(holder: OrderHeaderHolder, item: GoodsOrderHeader) {
        // Only text and list data change here; layout and decoration stay as set when the holder
        // was made.
        holder.binding.apply {
            madeDateText.text = item.madeDate
            (selectionList.adapter as OrderAdapter).setList(item.orderList)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): OrderHeaderHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.binding.selectionList.apply {
            layoutManager = LinearLayoutManager(context)

            // If the drawable lookup returns null, setDrawable is skipped and the decoration keeps
            // whatever drawable it had.
            val divider = DividerDecoration(context)
            ContextCompat.getDrawable(
                context,
                DrawableIds.base_rv_1dp_vertical_margin_divider
            )?.let { divider.setDrawable(it) }
            // No divider is drawn after the last order of a group.
            divider.setDrawLastDivider(false)
            addItemDecoration(divider)

            // Each header holder gets its own OrderAdapter, so groups never share list data.
            adapter = OrderAdapter()
        }
        return holder
    }
}
