/*
 * Binds a plain list row that shows the pack's name and description, and on tap opens the order
 * history detail for the pack's resourceId.
 */
package warehouse.item

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import app.user.res.LayoutIds
import app.user.res.ViewIds

class WarehouseListItemProvider : WarehouseItemProvider(){
    override fun convert(helper: BaseViewHolder, item: WarehouseMultiEntity) {
        helper.setText(ViewIds.user_tv_list_name, item.pack.name)
        helper.setText(ViewIds.user_tv_list_desc, item.pack.desc)
    }

    override fun onClick(
        helper: BaseViewHolder, view: View,
        data: WarehouseMultiEntity, position: Int,
    ) {
        // The base click handling runs first, and then navigation happens.
        super.onClick(helper, view, data, position)

        UserJumpUtil.jumpOrderHistoryDetailActivity(data.pack.resourceId)
    }
    override val layoutId: Int
        get() {
            return LayoutIds.user_warehouse_list_item
        }

    override val itemViewType: Int
        get() {
            // View type 3 has to stay distinct from the product (1) and pk (2) providers so the
            // multi-type adapter picks this layout for list entries.
            return 3
        }
}
