/*
 * Binds Product rows in a list for changing the current product. The row whose id equals curId
 * gets a red-tinted spot, and every other row gets the plain spot, along with its title and
 * parameter description.
 */
package app.pk.adapter

import app.res.style.ColorIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.pk.ui.adapter.holder.ChangeProductHolder
import app.product.res.DrawableIds
import app.product.res.LayoutIds
import app.context.setTintedDrawableRes
import app.context.setVisibleOrGone

class ChangeProductAdapter(val curId: String) :
    BaseQuickAdapter<Product, ChangeProductHolder>(LayoutIds.pk_change_product_item)
{
    override fun convert(holder: ChangeProductHolder, item: Product){
        // The divider is hidden only on the final row: with 4 items, only position 3 has no
        // divider.
        val lastItem = holder.layoutPosition == itemCount - 1
        holder.binding.divider.setVisibleOrGone(!lastItem)
        if (item.id == curId) {
            holder.binding.image.setTintedDrawableRes(
                DrawableIds.pk_spot_bg,
                ColorIds.common_red
            )
        } else {
            holder.binding.image.setImageResource(DrawableIds.pk_spot_bg)
        }
        holder.binding.title.text = item.value
        holder.binding.desc.text = item.paramsDesc
    }
}
