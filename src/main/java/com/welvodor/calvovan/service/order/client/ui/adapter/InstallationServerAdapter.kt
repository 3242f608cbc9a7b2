/*
 * Shows each selected order serial as an amount-changing row and passes copies of the item with
 * the new amount to two callbacks. convert configures the row on every bind,
 * onItemViewHolderCreated sets the white background once per created holder, and bindPriceInfo
 * pushes an amount and a unit price into the same layout. The paid listener is stored as
 * removeCallback and the refund listener as addCallback.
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

@ExperimentalCoroutinesApi
@FlowPreview
class InstallationServerAdapter : OrderSerialQuickAdapter(ServiceLayoutIds.srvb_item_dialog_service_cart_sec),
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

        // The route depends on the new amount. If the layout judges it zero, the copy goes to
        // addCallback, and any other amount goes to removeCallback. copy leaves the stored item's
        // selectedAmount unchanged.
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
        // The integer received as position is what the layout shows as the item amount.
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
