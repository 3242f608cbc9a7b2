/*
 * Shows SharedProduct rows with an inventory stepper and reports each change through
 * amountChangeListener. The listener receives the position, the item, the new number, the
 * difference from inventoryAmount and a validity flag. The caller writes an accepted number back
 * with updateItemAmount, which posts a partial update. Any non-empty payload reruns only
 * initNumberButton, so the next difference is measured from the new amount.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.service.base.ui.widget.customer.amount.PartsChangeInvAmountLayout
import app.recyclerview.isLastItem
import app.recyclerview.setItemData
import app.resource.ServiceLayoutIds
import app.resource.ViewIds

internal class PartsChangeInvAmountAdapter :
    BaseQuickAdapter<SharedProduct, BaseViewHolder>(
        ServiceLayoutIds.srvb_item_parts_change_inv_amount
    ) {

    /**
     * 数量变更回调
     */
    var amountChangeListener: ((Int, SharedProduct, Int, Int, Boolean) -> Unit)? = null

    override fun convert(
        holder: BaseViewHolder,
        item: SharedProduct
    ) {
        holder.getView<PartsChangeInvAmountLayout>(ViewIds.srvb_parts_item_layout)
            .run {
                setUpdateItemInfo(item)

                setDividerVisible(!isLastItem(item))
            }
        initNumberButton(holder, item)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SharedProduct,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            initNumberButton(holder, item)
        }
    }

    fun initNumberButton(holder: BaseViewHolder, item: SharedProduct) {
        holder.getView<PartsChangeInvAmountLayout>(
            ViewIds.srvb_parts_item_layout
        ).apply {
            setItemAmount(item.inventoryAmount)
            setItemAmountChangeBlock { num ->
                val amount = num - item.inventoryAmount

                // holder.adapterPosition can be -1 when the holder is no longer bound, and
                // updateItemAmount then ignores the call.
                amountChangeListener?.invoke(
                    holder.adapterPosition,
                    item,
                    num,
                    amount,
                    isValidNumber(num)
                )
            }
        }
    }

    fun updateItemAmount(position: Int, amount: Int) {
        if (position == -1) return
        val item = data[position]
        // The row's item is replaced by a copy, so the block rebound by initNumberButton captures
        // the new inventoryAmount.
        val newItem = item.copy(inventoryAmount = amount)
        setItemData(position, newItem, "payload_number")
    }
}
