/*
 * Shows each WareHouse as a row with a menu button, its name and a three-column grid of
 * description strings. The grid's layout manager and adapter are set once per holder, and convert
 * then updates that adapter's list.
 */
package user.adapter

import androidx.recyclerview.widget.GridLayoutManager
import app.context.setTintedDrawableRes
import app.context.setVisibleOrGone
import app.res.style.ColorIds
import app.user.res.DrawableIds
import app.user.res.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.user.ui.adapter.holder.WarehouseHolder

/**
 * 仓库列表 Adapter
 */
class WarehouseAdapter : BaseQuickAdapter<WareHouse, WarehouseHolder>(LayoutIds.user_warehouse_item) {

    override fun onItemViewHolderCreated(viewHolder: WarehouseHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.binding.warehouseDescList.apply {
            // Descriptions flow into rows of three, e.g. five strings fill one full row and two
            // cells of a second.
            layoutManager = GridLayoutManager(context, 3)
            adapter = WarehouseDescAdapter()
        }
    }

    override fun convert(holder: WarehouseHolder, item: WareHouse) {
        holder.binding.apply {
            // The tint is set on every bind, using the light text color.
            menuButton.setTintedDrawableRes(DrawableIds.user_ic_more, ColorIds.common_text_light)
            // The menu button is hidden for the default warehouse and shown for all others.
            menuButton.setVisibleOrGone(!item.isDefault)
            // The cast is a safe one, so if the grid holds another adapter the list update is
            // skipped without a crash.
            warehouseNameText.text = item.name
            (warehouseDescList.adapter as? WarehouseDescAdapter)?.setList(item.descList)
        }
    }
}
