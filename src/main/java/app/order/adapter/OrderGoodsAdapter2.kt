/*
 * Binds each ServerOrderGoods into a CustomerOrderProductItemView in mode 0. The third argument is
 * true for every row but the last, followed by false and the item's isActualProd flag.
 */
package app.order.adapter

import app.res5.LayoutIds
import app.res5.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderProductItemView

class OrderGoodsAdapter2 : BaseQuickAdapter<ServerOrderGoods, BaseViewHolder>(LayoutIds.srvoc_item_share_detail) {
    override fun convert(holder: BaseViewHolder, item: ServerOrderGoods) {
        holder.getView<CustomerOrderProductItemView>(ViewIds.productView)
                .bind(0, item, !isLastItem(item), false, item.isActualProd)
    }

    /**
     * Compares the item's index in data with data.lastIndex, so only the final row returns true.
     */
    fun isLastItem(item: ServerOrderGoods): Boolean {
        return getItemPosition(item) == data.lastIndex
    }
}
