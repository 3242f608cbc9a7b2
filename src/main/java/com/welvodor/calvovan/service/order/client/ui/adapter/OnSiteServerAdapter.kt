/*
 * Turns each chosen order serial into a row with an amount stepper, a price and a divider, and
 * reports stepper changes as item copies through two callbacks. Row setup runs in convert on every
 * bind, the background is set once when a holder is created, and bindPriceInfo updates the amount
 * and unit price separately. Callers connect it through OrderSerialCallbacks, where the paid
 * listener becomes removeCallback and the refund listener becomes addCallback.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter

import app.detail.adapter.OrderSerialQuickAdapter
import app.recyclerview.isLastItem
import app.res.style.ColorIds
import app.resource.ServiceLayoutIds
import app.resource.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import com.welvodor.calvovan.service.base.behavior.InstallServiceBehavior
import com.welvodor.calvovan.service.base.ui.widget.customer.amount.ServerChangeAmountLayout
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import order.OrderSerialCallbacks

/**
 * 对应购物车弹窗，选择的商品
 */
@ExperimentalCoroutinesApi
@FlowPreview
class OnSiteServerAdapter : OrderSerialQuickAdapter(ServiceLayoutIds.srvb_item_dialog_service_cart_sec),
    OrderSerialCallbacks {

    /**
     * 减少购物车商品
     */
    var removeCallback: ((ServerOrderSerial) -> Unit)? = null

    /**
     * 增加购物车商品
     */
    var addCallback: ((ServerOrderSerial) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ServerOrderSerial) {
        super.convert(holder, item)
        val changeAmountLayout = holder.getView<ServerChangeAmountLayout>(ViewIds.srvb_service_item_layout)
        changeAmountLayout.setNumberButtonMinStillShow(true)
        //商品数量大于1个的，数量框最小值可以为0
        val minAmount = if (data.size == 1) 1 else 0
        changeAmountLayout.setMinAmount(minAmount)

        changeAmountLayout.setHasPrice(InstallServiceBehavior().isVip)
        //以选择的规格数量为准
        changeAmountLayout.bindItem(
            item.iconUrl,
            item.name,
            item.unitPriceInfo,
            item.selectedAmount
        )

        // Routing depends on the layout's zero test: zero sends the copy to addCallback, and
        // anything else sends it to removeCallback. The item in data keeps its old selectedAmount.
        changeAmountLayout.setItemAmountChangeBlock { amount ->
            if (changeAmountLayout.isZeroAmount(amount)) {
                addCallback?.invoke(item.copy(selectedAmount = amount))
            } else {
                removeCallback?.invoke(item.copy(selectedAmount = amount))
            }
        }
        changeAmountLayout.setDividerVisible(!isLastItem(item))
    }

    override fun bindPriceInfo(
        holder: BaseViewHolder,
        position: Int,
        unitPriceInfo: ServerPriceInfo
    ) {
        val changeAmountLayout = holder.getView<ServerChangeAmountLayout>(ViewIds.srvb_service_item_layout)
        // The integer passed in as position is applied as the row's amount.
        changeAmountLayout.setItemAmount(position)
        changeAmountLayout.setItemPrice(unitPriceInfo)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.getView<ServerChangeAmountLayout>(ViewIds.srvb_service_item_layout)?.apply {
            setBackgroundResource(ColorIds.common_white)
        }
    }

    override fun setOnPaidListener(listener: ((ServerOrderSerial) -> Unit)?) {
        removeCallback = listener
    }

    override fun setOnRefundListener(listener: ((ServerOrderSerial) -> Unit)?) {
        addCallback = listener
    }
}
