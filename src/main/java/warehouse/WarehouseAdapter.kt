/*
 * Single-choice list for the warehouse dialog: each row shows a warehouse's name, its description
 * and a check box mirroring isChecked, and a tap leaves only that row checked.
 */
package warehouse

import app.res4.LayoutRes2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.widget.dialog.warehouse.DialogWarehouseHolder

/**
 * 装备库弹框的单选列表：点中一行即选中它，其余取消选中
 */
class WarehouseAdapter :
    BaseQuickAdapter<WareHouse, DialogWarehouseHolder>(LayoutRes2.base_dialog_warehouse_item) {

    init {
        setOnItemClickListener { _, _, position ->
            data.forEachIndexed { index, wareHouse -> wareHouse.isChecked = index == position }
            // Every row is redrawn, because the row checked before may be anywhere in the list.
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: DialogWarehouseHolder, item: WareHouse) {
        holder.binding.warehouseNameText.text = item.name
        holder.binding.quantityText.text = item.desc
        holder.binding.checkBox.isChecked = item.isChecked
    }
}
