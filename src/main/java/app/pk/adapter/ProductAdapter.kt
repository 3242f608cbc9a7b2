/*
 * Binds Product rows with a title and parameter description, and hides the divider under the final
 * row only.
 */
package app.pk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.pk.ui.adapter.holder.ProductHolder
import app.product.res.LayoutIds
import app.context.setVisibleOrGone

class ProductAdapter : BaseQuickAdapter<Product, ProductHolder>(LayoutIds.pk_product_item) {

    override fun convert(holder: ProductHolder, item: Product){
        // With 5 items, only position 4 loses its divider.
        val lastItem = holder.layoutPosition == itemCount - 1
        holder.binding.divider.setVisibleOrGone(!lastItem)
        holder.binding.title.text = item.value
        holder.binding.desc.text = item.paramsDesc
    }
}
