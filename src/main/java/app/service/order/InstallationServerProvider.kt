/*
 * The row provider for view type 1. It fills the installation goods list, service time and
 * requirement info after the shared divider binding.
 */
package app.service.order

import app.order.res.LayoutIds
import app.order.res.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.SupplementServer
import com.welvodor.calvovan.service.order.engineer.ui.widget.InstallationServerRecyclerView

/**
 * 安装报修
 */
class InstallationServerProvider : SupplementServerProvider() {
    override fun convert(helper: BaseViewHolder, item: SupplementServer) {
        super.convert(helper, item)
        helper.getView<InstallationServerRecyclerView>(ViewIds.srvoe_rv_installation).apply {
            // The pay type is read from the first goods entry, is null for an empty list, and is
            // passed to both bind calls.
            bindGoods(item.itemGoodsList, item.isConfirm, item.itemGoodsList.firstOrNull()?.payType,item.highRiskInfo)
            hideRemark()
            bindServerTime(item.itemGoodsList.firstOrNull()?.payType, item.orderServerTime)
            setRequirementInfo(item.requirementInfo)
        }
        // The cancel button is hidden once the entry is confirmed.
        helper.setGone(ViewIds.srvoe_btn_cancel_server, item.isConfirm)
    }

    override val layoutId: Int
        get() = LayoutIds.srvoe_item_add_installation_server
    override val itemViewType: Int
        get() = 1
}
