/*
 * Shows a mixed list of WarehouseMultiEntity rows in one RecyclerView. Each row's itemType picks
 * one of the four providers registered at construction.
 */
package user.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.calvovan.user.ui.adapter.provider.warehouse.DocItemProvider
import app.user.res.ViewIds
import warehouse.item.WarehouseListItemProvider
import warehouse.item.WarehousePkItemProvider
import warehouse.item.WarehouseProductItemProvider

/**
 * 多项列表展示
 */
class DocMultiAdapter : BaseProviderMultiAdapter<WarehouseMultiEntity>() {

    init {
        addItemProvider(WarehouseProductItemProvider())
        addItemProvider(WarehousePkItemProvider())
        addItemProvider(WarehouseListItemProvider())
        addItemProvider(DocItemProvider())
        // Child clicks on these two view ids are reported through the adapter's child click
        // listener for rows from every provider that has them.
        addChildClickViewIds(ViewIds.user_btn_menu)
        addChildClickViewIds(ViewIds.user_tv_download_status)
    }

    /**
     * The entity's own itemType is returned unchanged, so it must equal the view type of one
     * registered provider.
     */
    override fun getItemType(data: List<WarehouseMultiEntity>, position: Int): Int {
        return data[position].itemType
    }
}
