/*
 * Lists GoodsOrder rows with title and description, and opens an order's history detail when its
 * row is tapped.
 */
package user.adapter

import app.user.res.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrder
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.user.ui.adapter.holder.OrderHolder

class OrderAdapter : BaseQuickAdapter<GoodsOrder, OrderHolder>(LayoutIds.user_order_item) {

    init {
        // The listener is set once, and it reads data[position] at tap time, so it always uses the
        // list as it stands then.
        setOnItemClickListener { _, _, position ->
            val order = data[position]
            UserJumpUtil.jumpOrderHistoryDetailActivity(order.id)
        }
    }

    override fun convert(holder: OrderHolder, item: GoodsOrder) {
        holder.binding.apply {
            titleText.text = item.name
            descText.text = item.desc
        }
    }
}
