/*
 * Renders a sectioned cart of ServerSerial entries, where headers show a title and content rows
 * show a ServerChangeAmountLayout stepper. Stepping a row to zero sends its id to removeListener,
 * and any other count goes with the id to serialCountListener. The caller then applies the result
 * with updateSerial or removeSerial, which both find the row by content id and do nothing if none
 * matches. Updates are posted with the "payload_number" payload, so bindContentWithPayloads only
 * refreshes the amount and price instead of rebinding the row.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.service.base.ui.widget.customer.amount.ServerChangeAmountLayout
import app.recyclerview.SectionAdapter
import app.recyclerview.isFirstItem
import app.recyclerview.isLastItem
import app.recyclerview.setItemData
import app.resource.ServiceLayoutIds
import app.resource.ViewIds

internal class ServerCartSectionAdapter :
    SectionAdapter<ServerSerial, BaseViewHolder>(
        ServiceLayoutIds.srvb_item_dialog_cart_primary,
        ServiceLayoutIds.srvb_item_dialog_service_cart_sec
    ) {

    /**
     * Read only on a full bind, so a change affects rows bound afterwards but not rows refreshed
     * by payload.
     */
    var hasPrice = false

    /**
     * 服务项目数量改变
     */
    var serialCountListener: ((String, Int) -> Unit)? = null

    var removeListener: ((String) -> Unit)? = null

    fun updateSerial(serialId: String, count: Int, unitPrice: String?) {
        // Entries whose content is null never match.
        val position = data.indexOfFirst { it.content?.id == serialId }
        if (position == -1) return

        val item = data[position]
        // A null or empty unit price keeps the current price and changes only the amount.
        val newContent = if (unitPrice.isNullOrEmpty()) {
            item.content?.copy(selectedAmount = count)
        } else {
            item.content?.copy(unitPrice = unitPrice, selectedAmount = count)
        }
        // The section entry is rebuilt with the new content rather than edited in place.
        val newData = item.copy(newContent)
        setItemData(position, newData, "payload_number")
    }

    override fun bindContent(
        holder: BaseViewHolder,
        itemContent: ServerSerial,
        headerId: String,
        headerTitle: String
    ) {
        val layout = holder.getView<ServerChangeAmountLayout>(
            ViewIds.srvb_service_item_layout
        )
        layout.setHasPrice(hasPrice)
        layout.setNumberButtonMinStillShow(true)
        layout.bindItem(
            itemContent.iconUrl,
            itemContent.name,
            itemContent.unitPriceInfo,
            itemContent.selectedAmount
        )
        layout.setItemAmountChangeBlock { num ->
            if (layout.isZeroAmount(num)) {
                // The id comes from the item captured at the full bind, because payload updates do
                // not rebind this block.
                removeListener?.invoke(itemContent.id)
            } else {
                serialCountListener?.invoke(itemContent.id, num)
            }
        }
        // The divider is hidden on the list's last entry, which is looked up at the holder's
        // current position.
        layout.setDividerVisible(!isLastItem(this.getItem(holder.adapterPosition)))
    }

    @CallSuper
    override fun bindContentWithPayloads(
        holder: BaseViewHolder,
        itemContent: ServerSerial,
        headerId: String,
        headerTitle: String,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            bindContent(holder, itemContent, headerId, headerTitle)
        } else {
            // Only the first payload counts, and other values leave the row untouched.
            val type = payloads[0]
            // 数量/价格更新
            if ("payload_number" == type) {
                val layout = holder.getView<ServerChangeAmountLayout>(
                    ViewIds.srvb_service_item_layout
                )
                layout.setItemAmount(itemContent.selectedAmount)
                layout.setItemPrice(itemContent.unitPriceInfo)
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: CommonSection<ServerSerial>) {
        val headerTitle = ViewIds.srvb_tv_header_title
        helper.setText(headerTitle, item.headerTitle)
        val view = helper.getView<View>(headerTitle)
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // The first entry's header gets no top margin and later headers get 12dp, converted to
        // pixels for the layout params.
        layoutParams.topMargin = DensityUtils.dpToPx(
            if (isFirstItem(item)) 0f else 12f
        )
        view.layoutParams = layoutParams
    }

    fun removeSerial(serialId: String) {
        val position = data.indexOfFirst {
            it.content?.id == serialId
        }
        if (position == -1) return

        val item = getItem(position)
        removeItem(item)
    }

    /**
     * 全局刷新价格和金额
     */
    fun notifyAllSections() {
        // Reposts every entry with "payload_number" so that each content row rereads its amount
        // and price.
        data.mapIndexed { index, item ->
            setItemData(index, item, "payload_number")
        }
    }
}
