/*
 * Binds ServerOrderGoods rows into CustomerOrderProductItemView with mode 2 rather than 0. Every
 * row except the last passes true as the third argument, and isActualProd is passed through
 * unchanged.
 */
package app.order.adapter

import app.res5.LayoutIds
import app.res5.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderProductItemView

class OrderGoodsTypeTwoAdapter : BaseQuickAdapter<ServerOrderGoods, BaseViewHolder>(LayoutIds.srvoc_item_share_detail) {
    /**
     * Looks the item up in data and reports whether it sits at lastIndex.
     */
    fun isLastItem(item: ServerOrderGoods): Boolean {
        return getItemPosition(item) == data.lastIndex
    }

    override fun convert(holder: BaseViewHolder, item: ServerOrderGoods) {
        holder.getView<CustomerOrderProductItemView>(ViewIds.productView)
                .bind(2, item, !isLastItem(item), false, item.isActualProd)
    }

}
