/*
 * Binds a supplementary installation-service entry as view type 1. It passes the goods, confirm
 * state, risk total, installation time, requirement info and high-risk pricing to an
 * InstallationServerRecyclerView. It then hides the same five widget sections as the failure
 * provider. The divider logic comes from the base convert.
 */
package service.order.supplement

import app.res5.LayoutIds
import app.res5.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.SupplementServer
import com.welvodor.calvovan.service.order.client.ui.widget.InstallationServerRecyclerView

class InstallationServerProvider : SupplementServerProvider() {
    override val layoutId: Int
        get() = LayoutIds.srvoc_item_add_installation_server

    /**
     * Type 1 keeps these rows apart from failure-service rows, which use 0, in a shared adapter.
     */
    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: SupplementServer) {
        super.convert(helper, item)
        val installationServerView =
            helper.getView<InstallationServerRecyclerView>(ViewIds.srvoc_rv_installation)
        installationServerView.setConfirmStatus(item.itemGoodsList, item.isConfirm, item.highRiskInfo.riskTotalPrice, null)
        installationServerView.setInstallationTimeInfo(item.installationTime)
        installationServerView.setRequirementInfo(item.requirementInfo)
        // The check needs a non-null extension with num above zero. A num of 1 selects the risk
        // service, and 0 or null does not.
        val isRiskServerSelected = item.highRiskServerExt != null && item.highRiskServerExt!!.num != null && item.highRiskServerExt!!.num!! > 0
        // Null label and price become empty strings, and a null count becomes 0, so the widget
        // always receives non-null values.
        installationServerView.setHighRiskInfo(isRiskServerSelected,
            item.highRiskServerStr ?: "",
            item.highRiskServerExt?.actualPrice ?: "",
            item.highRiskServerExt?.num ?: 0)
        installationServerView.hideAddress()
        installationServerView.hideContact()
        installationServerView.hideExpectTime()
        installationServerView.hideEndUse()
        installationServerView.hideRemark()
        // The confirm button stays visible until isConfirm is true.
        helper.setGone(ViewIds.srvoc_btn_confirm_service, item.isConfirm)
    }
}
