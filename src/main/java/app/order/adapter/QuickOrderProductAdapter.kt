/*
 * Multi-type adapter whose two item providers are registered in init. Row 0 gets item type 0 and
 * every later row type 1, so position alone selects the provider.
 */
package app.order.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.module.service.order.QuickOrderProduct
import com.welvodor.calvovan.service.order.client.ui.adapter.provider.OtherQuickItemProvider
import service.order.supplement.QuickOrderProvider

/**
 * 快捷下单
 */
class QuickOrderProductAdapter : BaseProviderMultiAdapter<QuickOrderProduct>() {

    init {
        addItemProvider(QuickOrderProvider())
        addItemProvider(OtherQuickItemProvider())
    }
    
    /**
     * Nullable callbacks assigned by the owner; null means no handler is attached.
     */
    var itemClickCallback: ((position: Int, data: QuickOrderProduct) -> Unit)? = null
    var itemLongClickCallback: ((position: Int, data: QuickOrderProduct) -> Unit)? = null

    override fun getItemType(data: List<QuickOrderProduct>, position: Int): Int {
        // The type ignores the item data, e.g. with three rows the types are 0, 1, 1.
        return if (position == 0) 0 else 1
    }

}
