/*
 * Binds each order goods item into a product item view and passes isHideDes through unchanged. The
 * third bind argument is false only for the item at the last index, and true for every other row.
 */
package app.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderProductItemView
import com.welvodor.calvovan.base.bridge.R

class FailureDetailAdapter(
    val isHideDes: Boolean? = false
) : BaseQuickAdapter<ServerOrderGoods, BaseViewHolder>(R.layout.srvoc_item_failure_detail) {

    override fun convert(holder: BaseViewHolder, item: ServerOrderGoods) {
        holder.getView<CustomerOrderProductItemView>(R.id.productView).bind(0, item, !isLastItem(item), isHideDes)
    }

    /**
     * True only when the item's position in data equals data's last index.
     */
    fun isLastItem(item: ServerOrderGoods): Boolean {
        return getItemPosition(item) == data.lastIndex
    }
}
