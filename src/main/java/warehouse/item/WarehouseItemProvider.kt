/*
 * Base for warehouse row providers, fixing their item type to WarehouseMultiEntity.
 */
package warehouse.item

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity

abstract class WarehouseItemProvider : BaseItemProvider<WarehouseMultiEntity>(){
}
