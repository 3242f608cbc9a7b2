/*
 * Lists the goods of an after-sales order, binding each item into a FailureDetailCardLayout with a
 * false first argument. The divider under a row is hidden only for the last item.
 */
package app.service.adapter

import app.order.res.LayoutIds
import app.order.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.service.base.ui.widget.engineer.FailureDetailCardLayout

/**
 * 售后商品详情列表
 */
class FailureDetailAdapter : BaseQuickAdapter<ServerOrderGoods, BaseViewHolder>(LayoutIds.srvoe_item_failure_detail) {
    override fun convert(holder: BaseViewHolder, item: ServerOrderGoods) {
        val card = holder.getView<FailureDetailCardLayout>(ViewIds.srvoe_card_failure_detail)
        card.bindOrderGoods(false, item)

        holder.setGone(ViewIds.srvoe_v_divider, isLastItem(item))
    }

    fun isLastItem(item: ServerOrderGoods): Boolean {
        // The position comes from looking the item up in data, not from the holder.
        return getItemPosition(item) == data.lastIndex
    }
}
