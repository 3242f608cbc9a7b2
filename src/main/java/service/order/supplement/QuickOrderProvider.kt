/*
 * Binds a quick-order product row and titles it with a fixed label plus its one-based position,
 * after the base provider's binding.
 */
package service.order.supplement

import app.res5.LayoutIds
import app.res5.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.QuickOrderProduct
import com.welvodor.calvovan.service.order.client.ui.adapter.provider.BaseQuickItemProvider

class QuickOrderProvider : BaseQuickItemProvider() {

    override val layoutId: Int
        get() = LayoutIds.srvoc_item_fixed_quick

    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: QuickOrderProduct) {
        super.convert(helper, item)
        // Position 0 shows as 1, and position 2 as 3.
        helper.setText(ViewIds.srvoc_tv_title, "订购产品 ${helper.adapterPosition + 1}")
    }
}
