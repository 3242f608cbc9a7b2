/*
 * Shows a mixed warehouse list of spacer, footer, list and header rows in one RecyclerView. Each
 * entity's itemType picks the provider.
 */
package user.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity
import warehouse.WarehouseFooterProvider
import warehouse.WarehouseHeaderProvider
import app.favorite.adapter.WarehouseListProvider
import warehouse.WarehouseSpacerProvider

/**
 * 多个list展示Adapter
 */
class WarehouseMultiAdapter : BaseProviderMultiAdapter<WarehouseMultiEntity>() {

    init {
        addItemProvider(WarehouseSpacerProvider())
        addItemProvider(WarehouseFooterProvider())
        addItemProvider(WarehouseListProvider())
        addItemProvider(WarehouseHeaderProvider())
    }

    /**
     * The entity's own type is returned unchanged, so it must match the view type of one of the
     * four registered providers.
     */
    override fun getItemType(data: List<WarehouseMultiEntity>, position: Int): Int {
        return data[position].itemType
    }
}
