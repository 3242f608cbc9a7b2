/*
 * Fills one text view per row with a plain description string. The nested grid in WarehouseAdapter
 * uses it.
 */
package user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.user.res.LayoutIds
import app.user.res.ViewIds

class WarehouseDescAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.user_warehouse_desc_item) {

    /**
     * The string is shown exactly as given, with no formatting.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(ViewIds.user_tv_warehouse_desc,item)
    }
}
