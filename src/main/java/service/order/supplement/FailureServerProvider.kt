/*
 * Binds a supplementary failure-service entry into its own layout. It feeds the goods list,
 * confirm state, risk total, fault time and high-risk pricing into a FailureServerRecyclerView,
 * then hides that widget's address, contact, expected-time, end-use and remark sections. The base
 * class's convert runs first to set the divider.
 */
package service.order.supplement

import app.res5.LayoutIds
import app.res5.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.SupplementServer
import com.welvodor.calvovan.service.order.client.ui.widget.FailureServerRecyclerView

class FailureServerProvider : SupplementServerProvider() {
    override val layoutId: Int
        get() = LayoutIds.srvoc_item_add_failure_server

    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: SupplementServer) {
        super.convert(helper, item)
        val failureSerView = helper.getView<FailureServerRecyclerView>(ViewIds.srvoc_rv_failure)
        failureSerView.setOrderStatus(item.itemGoodsList, item.isConfirm, item.highRiskInfo.riskTotalPrice, null)
        failureSerView.setFaultTimeInfo(item.failureTime)
        // This is true only when the extension exists and its num is above zero. For example, num
        // 2 gives true, while num 0, a null num or a null extension gives false.
        val isRiskServerSelected = item.highRiskServerExt != null && item.highRiskServerExt!!.num != null && item.highRiskServerExt!!.num!! > 0
        // A null label or price falls back to an empty string, and a null count falls back to 0.
        failureSerView.setHighRiskInfo(isRiskServerSelected,
            item.highRiskServerStr ?: "",
            item.highRiskServerExt?.actualPrice ?: "",
            item.highRiskServerExt?.num ?: 0)
        failureSerView.hideAddress()
        failureSerView.hideContact()
        failureSerView.hideExpectTime()
        failureSerView.hideEndUse()
        failureSerView.hideRemark()
        // Once the item is confirmed, the confirm button is gone; otherwise it shows.
        helper.setGone(ViewIds.srvoc_btn_confirm_service, item.isConfirm)
    }
}
