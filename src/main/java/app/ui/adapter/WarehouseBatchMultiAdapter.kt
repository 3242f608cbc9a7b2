package app.ui.adapter

import app.user.res.LayoutIds
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity
import warehouse.item.WarehouseBatchItemProvider

/**
 * The rows of the warehouse batch screen: products, comparisons, selection lists and documents, each
 * checked by a tap.
 */
class WarehouseBatchMultiAdapter : BaseProviderMultiAdapter<WarehouseMultiEntity>() {
    init {
        addItemProvider(WarehouseBatchItemProvider(1, LayoutIds.user_warehouse_batch_product_item))
        addItemProvider(WarehouseBatchItemProvider(2, LayoutIds.user_warehouse_batch_pk_item))
        addItemProvider(WarehouseBatchItemProvider(3, LayoutIds.user_warehouse_batch_list_item))
        addItemProvider(WarehouseBatchItemProvider(4, LayoutIds.user_warehouse_batch_doc_item))
    }

    override fun getItemType(data: List<WarehouseMultiEntity>, position: Int): Int = data[position].itemType
}
