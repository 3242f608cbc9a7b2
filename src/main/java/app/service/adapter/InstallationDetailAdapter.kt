/*
 * Lists order goods in EngineerOrderGoodsLayout cards, passing false as the first argument to
 * setOrderGoods. It hides the row divider under the last item only.
 */
package app.service.adapter

import app.order.res.LayoutIds
import app.order.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerOrderGoodsLayout

class InstallationDetailAdapter : BaseQuickAdapter<ServerOrderGoods, BaseViewHolder>(LayoutIds.srvoe_item_installation_detail) {
    override fun convert(holder: BaseViewHolder, item: ServerOrderGoods) {
        val card = holder.getView<EngineerOrderGoodsLayout>(ViewIds.srvoe_card_installation_detail)
        card.setOrderGoods(false, item)

        holder.setGone(ViewIds.srvoe_v_divider, isLastItem(item))
    }

    fun isLastItem(item: ServerOrderGoods): Boolean {
        // The result depends on where the item sits in the current data list, not on the holder's
        // position.
        return getItemPosition(item) == data.lastIndex
    }
}
