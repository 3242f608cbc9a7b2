/*
 * Shows each Product's value and paramsDesc with a divider under every row but the last, and opens
 * the detail screen for a row's product id on click.
 */
package app.product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.product.ui.adapter.holder.ProductHolder
import app.context.setVisibleOrGone
import app.product.ids.LayoutIds

class ProductAdapter : BaseQuickAdapter<Product, ProductHolder>(LayoutIds.product_item_item_product) {

    override fun bindViewClickListener(viewHolder: ProductHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)

        // Looks the product up by the holder's current adapterPosition; a position outside data,
        // such as -1 for a row being removed, gives null and the click is ignored.
        viewHolder.itemView.setOnClickListener {
            val product = data.getOrNull(viewHolder.adapterPosition) ?: return@setOnClickListener
            DetailJumpUtil.jumpDetailActivity(product.id)
        }

    }

    override fun convert(holder: ProductHolder, item: Product) {
        // Uses the count at bind time, so only the row bound as last hides its divider.
        holder.binding.divider.setVisibleOrGone(holder.layoutPosition != itemCount - 1)
        holder.binding.titleText.text = item.value
        holder.binding.descText.text = item.paramsDesc
    }

}
