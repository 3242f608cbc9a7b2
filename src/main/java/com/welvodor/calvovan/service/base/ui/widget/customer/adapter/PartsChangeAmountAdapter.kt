/*
 * Binds each ServerOrderSerial to a PartsChangeAmountLayout row and reports stepper changes to two
 * callbacks installed through the OrderSerialCallbacks setters. A full bind configures the row and
 * its change block. A "payload_number" partial bind only refreshes the amount, the price and the
 * isActualProd flag, and refreshAllAmounts triggers that for every row. A zero amount goes to the
 * listener from setOnRefundListener, and any other amount goes to the one from setOnPaidListener.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer.adapter

import app.res.style.ColorIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import com.welvodor.calvovan.service.base.ui.widget.customer.amount.PartsChangeAmountLayout
import order.OrderSerialCallbacks
import app.recyclerview.isLastItem
import app.recyclerview.setItemData
import app.resource.ServiceLayoutIds
import app.resource.ViewIds

class PartsChangeAmountAdapter(
    private val hasUnitPrice: Boolean
) : BaseQuickAdapter<ServerOrderSerial, BaseViewHolder>(ServiceLayoutIds.srvb_item_parts_change_amount),
    OrderSerialCallbacks {
    /**
     * Set only by setOnPaidListener, and called when the new amount is not zero.
     */
    var decreaseCallback: ((ServerOrderSerial) -> Unit)? = null
        private set

    /**
     * Set only by setOnRefundListener, and called when the new amount is zero.
     */
    var increaseCallback: ((ServerOrderSerial) -> Unit)? = null
        private set

    override fun convert(
        holder: BaseViewHolder,
        item: ServerOrderSerial
    ) {
        val layout = holder.getView<PartsChangeAmountLayout>(ViewIds.srvb_parts_item_layout)
        layout.setNumberButtonMinStillShow(true)
        // With exactly one row the floor is 1, so the sole item cannot be stepped down to zero;
        // with more rows, 0 is allowed.
        layout.setMinAmount(if (data.size == 1) 1 else 0)
        layout.setHasPrice(hasUnitPrice)
        layout.setItemInfo(item)
        layout.setItemAmountChangeBlock { selectedAmount ->
            if (layout.isZero(selectedAmount)) {
                // Both branches pass a copy carrying the new selectedAmount and leave the bound
                // item unchanged; the item is the one captured at the last full bind.
                increaseCallback?.invoke(item.copy(selectedAmount = selectedAmount))
            } else {
                decreaseCallback?.invoke(item.copy(selectedAmount = selectedAmount))
            }
        }

        layout.setDividerVisible(!isLastItem(item))
    }

    override fun convert(holder: BaseViewHolder, item: ServerOrderSerial, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            val type = payloads[0]
            // 数量/价格更新
            if ("payload_number" == type) {
                val layout = holder.getView<PartsChangeAmountLayout>(
                    ViewIds.srvb_parts_item_layout
                )
                layout.setItemAmount(item.selectedAmount)
                layout.setItemPrice(item.unitPriceInfo)
                layout.setItemIsActualProd(item.isActualProd)
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val layout = viewHolder.getView<PartsChangeAmountLayout>(
            ViewIds.srvb_parts_item_layout
        )
        // Runs once per created holder, not on each bind.
        layout.setBackgroundResource(ColorIds.common_white)
    }

    fun refreshAllAmounts() {
        data.mapIndexed { index, item ->
            setItemData(index, item, "payload_number")
        }
    }

    override fun setOnPaidListener(listener: ((ServerOrderSerial) -> Unit)?) {
        this.decreaseCallback = listener
    }

    override fun setOnRefundListener(listener: ((ServerOrderSerial) -> Unit)?) {
        this.increaseCallback = listener
    }

    fun setSerialList(serialList: List<ServerOrderSerial>) {
        this.setList(serialList.filterNotNull())
    }
}
