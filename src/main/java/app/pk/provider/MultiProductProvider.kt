/*
 * Binds product rows for several view types. Subclasses supply only the type number and the
 * layout, while convert fills the name, description and icon and mirrors the item's checked flag.
 */
package app.pk.provider

import android.widget.CheckBox
import app.product.res.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.pk.MultiProduct
import com.welvodor.calvovan.base.widget.image.ListImageView

abstract class MultiProductProvider : BaseItemProvider<MultiProduct>() {
    override fun convert(helper: BaseViewHolder, item: MultiProduct) {
        helper.setText(ViewIds.tv_product_name, item.product.value)
        helper.setText(ViewIds.tv_product_desc, item.product.desc)
        helper.getView<ListImageView>(ViewIds.iv_product).setImageUrl(item.product.iconUrl)

        helper.getView<CheckBox>(ViewIds.user_cb_item).apply {
            // The box only displays state. Its check comes from item.isChecked, which must change
            // before the row is rebound.
            isClickable = false
            isChecked = item.isChecked
        }
    }
}
