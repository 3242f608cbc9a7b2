/*
 * Binds a failure serial row as a card that cannot be expanded, with a fully rounded background.
 * Like the collapsed provider, it reuses the shared failure binding and shows a divider after
 * every row but the last.
 */
package service.order.supplement

import android.view.View
import app.context.setVisibleOrGone
import app.recyclerview.isLastItem
import app.res.style.DrawableIds
import app.res5.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import com.welvodor.calvovan.service.base.ui.widget.customer.FailureCardLayout
import com.welvodor.calvovan.service.order.client.ui.adapter.provider.BaseFailureItemProvider

class FailureSerialExpandedProvider : BaseFailureItemProvider() {

    /**
     * View type 1 separates this fixed-card layout from the collapsed provider's type 0 within the
     * same adapter.
     */
    override val itemViewType: Int
        get() = 1

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val failureCardView = viewHolder.getView<FailureCardLayout>(ViewIds.srvoc_card_failure)
        failureCardView.setNumberButtonMinStillShow(true)
        // Expansion is turned off once per created holder, so binds never need to reset it.
        failureCardView.setExpandable(false)
        failureCardView.setBackgroundResource(DrawableIds.base_round_white16_bg)
    }

    override fun convert(helper: BaseViewHolder, item: ServerOrderSerial) {
        super.convert(helper, item)
        val adapter = getAdapter()
        // A missing adapter gives false here, which leaves the divider shown.
        val isLastItem = adapter != null && adapter.isLastItem(item)
        val dividerView = helper.getView<View>(ViewIds.srvoc_view_divider)
        dividerView.setVisibleOrGone(!isLastItem)
    }
}
