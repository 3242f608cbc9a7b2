/*
 * Binds a failure serial row as a card that starts expanded with a bottom-rounded background. It
 * reuses the shared failure binding and then toggles a divider after each row.
 */
package service.order.supplement

import app.context.setVisibleOrGone
import app.recyclerview.isLastItem
import app.res.style.DrawableIds
import app.res5.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import com.welvodor.calvovan.service.base.ui.widget.customer.FailureCardLayout
import com.welvodor.calvovan.service.order.client.ui.adapter.provider.BaseFailureItemProvider

class FailureSerialCollapsedProvider : BaseFailureItemProvider() {

    /**
     * View type 0 tells this collapsed layout apart from the expanded provider, which uses 1.
     */
    override val itemViewType: Int
        get() = 0

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val failureCardView = viewHolder.getView<FailureCardLayout>(ViewIds.srvoc_card_failure)
        // The number button keeps showing at its minimum, and the card opens expanded when each
        // holder is created rather than on every bind.
        failureCardView.setNumberButtonMinStillShow(true)
        failureCardView.expandByDefault()
        failureCardView.setBackgroundResource(DrawableIds.base_round_white12_br_bl_bg)
    }

    override fun convert(helper: BaseViewHolder, item: ServerOrderSerial) {
        super.convert(helper, item)
        val adapter = getAdapter()
        // Without an attached adapter, the row counts as not last, so its divider stays visible.
        val isLastItem = adapter != null && adapter.isLastItem(item)
        val dividerView =
            helper.getView<android.view.View>(ViewIds.srvoc_view_divider)
        // The divider shows for every row except the one the adapter reports as last.
        dividerView.setVisibleOrGone(!isLastItem)
    }
}
