/*
 * Binds a comparison row whose description is rendered as HTML with the uppercase VS coloured, and
 * on tap opens the PK screen through PkJumpUtil using the pack's pkIds and resourceId.
 */
package warehouse.item

import android.text.Html
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.calvovan.base.bridge.utils.PkJumpUtil
import app.user.res.LayoutIds
import app.user.res.ViewIds

class WarehousePkItemProvider : WarehouseItemProvider() {
    override fun convert(helper: BaseViewHolder, item: WarehouseMultiEntity) {
        helper.setText(ViewIds.user_tv_pk_name, item.pack.name)
        helper.setText(
            ViewIds.user_tv_pk_desc, Html.fromHtml(
                item.pack.desc.replace(
                    "VS", "<font color='#0099F2'>VS</font>",
                    false,
                )
            )
        )
    }

    override val itemViewType: Int
        get() {
            return 2
        }

    override val layoutId: Int
        get() {
            return LayoutIds.user_warehouse_pk_item
        }

    /**
     * Navigates straight away without calling super.onClick first.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: WarehouseMultiEntity, position: Int) {
        PkJumpUtil.jumpParamsPkActivity(data.pack.pkIds, data.pack.resourceId)
    }
}
