/*
 * Lists an order's products, handing each to the row's EngineerOrderProductItemView with a
 * not-last-row flag.
 */
package app.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrderProduct
import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerOrderProductItemView
import app.resource.ServiceLayoutIds
import app.resource.ViewIds

/**
 * 工单产品列表适配器
 */
open class EngineerOrderProductAdapter : BaseQuickAdapter<ServeOrderProduct, BaseViewHolder>(
    ServiceLayoutIds.engineer_order_product_item_layout
) {
    override fun convert(holder: BaseViewHolder, item: ServeOrderProduct) {
        // True for all rows but the last; the position is found by equality, so equal products
        // share the first match's index.
        holder.getView<EngineerOrderProductItemView>(ViewIds.productView)
            .bindProduct(item, getItemPosition(item) != getDefItemCount() - 1)
    }
}
