/*
 * Flat-list counterpart of the grouped product adapter, with one row per SharedProduct showing its
 * names, icon and a number button. Changes made with the button go out through amountListener with
 * the product's stockId. Incoming amounts replace the row with a copy and re-post it with the
 * "payload_number" payload. The payload overload of convert answers that payload by rebinding only
 * the button.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter

import app.context.getItemAtOrNull
import app.recyclerview.setItemData
import app.res5.LayoutIds
import app.res5.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncSerialInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.base.widget.numberbutton.ApiCallNumberButton

/**
 * @ProductBrief 共享产品数量选择适配器
 *
 */
class SharedProdAmountAdapter : BaseQuickAdapter<SharedProduct, BaseViewHolder>(
    LayoutIds.srvoc_item_section_prod_amount
) {
    override fun convert(holder: BaseViewHolder, item: SharedProduct) {
        holder.setText(ViewIds.srvoc_tv_series_name, item.serialName)
        holder.setText(ViewIds.srvoc_tv_product_name, item.name)
        holder.getView<ListImageView>(ViewIds.srvoc_iv_series).setImageUrl(item.iconUrl)
        bindAmount(holder, item.amount)
    }

    override fun convert(holder: BaseViewHolder, item: SharedProduct, payloads: List<Any>) {
        // Empty payloads mean a full bind. Otherwise only the first payload is read, and only
        // "payload_number" triggers any work.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            if ("payload_number" == payloads[0]) {
                bindAmount(holder, item.amount)
            }
        }
    }

    var amountListener: ((String, Int) -> Unit)? = null

    fun bindAmount(holder: BaseViewHolder, initAmount: Int) {
        val numberButton =
            holder.getView<ApiCallNumberButton>(ViewIds.srvoc_number_button)
        numberButton.setCurrentNumber(initAmount)
        // The row is read from the holder's position when the number changes. If no item is found,
        // the change is dropped.
        numberButton.setOnNumberChangedListener { newAmount ->
            val item = getItemAtOrNull(holder.adapterPosition) ?: return@setOnNumberChangedListener
            amountListener?.invoke(item.stockId, newAmount)
        }
    }

    /**
     * 重置所有产品数量
     */
    fun resetAmounts() {
        // Each row goes through updateAmount, so a repeated stockId zeroes only its first row.
        for (index in data.indices) {
            val item = getItem(index)
            updateAmount(item.stockId, 0)
        }
    }

    /**
     * 刷新所有产品数量
     */
    fun refreshAmounts() {
        data.forEachIndexed { index, any ->
            setItemData(index, any, "payload_number")
        }
    }

    /**
     * 更新所有产品数量
     */
    fun updateAmounts(updateMap: Map<String, CartSyncSerialInfo>) {
        // Resetting first makes rows missing from the map drop to 0, while map keys with no
        // matching row are ignored.
        resetAmounts()
        for (item in updateMap) {
            updateAmount(item.key, item.value.amount)
        }
    }

    /**
     * 更新某个产品数量
     */
    fun updateAmount(stockId: String, value: Int) {
        val dataIndex = data.indexOfFirst { product ->
            if (product.stockId == stockId) {
                return@indexOfFirst true
            }
            return@indexOfFirst false
        }
        if (dataIndex == -1) {
            return
        }
        val item = data[dataIndex]
        // A copy with the new amount replaces the row instead of the row being changed in place.
        val newItem = item.copy(amount = value)
        setItemData(dataIndex, newItem, "payload_number")
    }
}
