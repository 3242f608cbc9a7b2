/*
 * The row provider for view type 0. It adds the failure goods list on top of
 * SupplementServerProvider's shared divider binding.
 */
package app.service.order

import app.order.res.LayoutIds
import app.order.res.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.SupplementServer
import com.welvodor.calvovan.service.order.engineer.ui.widget.FailureServerRecyclerView

class FailureServerProvider : SupplementServerProvider() {
    override fun convert(helper: BaseViewHolder, item: SupplementServer) {
        super.convert(helper, item)
        helper.getView<FailureServerRecyclerView>(ViewIds.srvoe_rv_failure).apply {
            // The pay type comes only from the first goods entry and is null when the list is
            // empty.
            bindConfirmState(
                item.itemGoodsList,
                item.isConfirm,
                item.itemGoodsList.firstOrNull()?.payType,
                item.highRiskInfo
            )
            hideRemark()
            bindOrderServerTime(item.itemGoodsList.firstOrNull()?.payType, item.orderServerTime)
        }
        // The cancel button is hidden once isConfirm is true.
        helper.setGone(ViewIds.srvoe_btn_cancel_server, item.isConfirm)
    }

    override val layoutId: Int
        get() = LayoutIds.srvoe_item_add_failure_server

    override val itemViewType: Int
        get() = 0
}
