/*
 * Binds each SharedProduct into a PartsInvAmountLayout row for the audit amount list, filling it
 * through setApplyItemInfo and showing a divider depending on isLastItem. The white background is
 * applied once when each holder is created, so convert only has to refresh the data whenever a row
 * is rebound.
 */
package app.adapter

import app.res.style.ColorIds
import app.recyclerview.isLastItem
import app.resource.ServiceLayoutIds
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.service.base.ui.widget.customer.amount.PartsInvAmountLayout

/**
 * @Desc: 审核配件金额列表adapter
 */
class AuditInvAmountAdapter : BaseQuickAdapter<SharedProduct, BaseViewHolder>(ServiceLayoutIds.srvb_item_audit_inv_amount) {

    override fun convert(holder: BaseViewHolder, item: SharedProduct) {
        holder.getView<PartsInvAmountLayout>(ViewIds.srvb_parts_item_layout).apply {
            setApplyItemInfo(item)
            // When isLastItem reports this item as the last one, the divider is hidden, so it only
            // shows between rows.
            setDividerVisible(!isLastItem(item))
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // This runs once per created holder instead of on every rebind in convert.
        viewHolder.getView<PartsInvAmountLayout>(ViewIds.srvb_parts_item_layout)
            .setBackgroundResource(ColorIds.common_white)
    }

}
