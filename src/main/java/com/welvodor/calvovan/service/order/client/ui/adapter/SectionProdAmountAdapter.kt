/*
 * Shows products grouped under section headers, each with a number button for its amount, and
 * keeps those amounts in the adapter's data. Changes made with the button go out through
 * amountListener, keyed by stockId. Incoming amounts replace the row with a copy and re-post it
 * with the "payload_number" payload. bindContentWithPayloads answers that payload by rebinding
 * only the number button. updateAmounts zeroes every row first and then applies the map.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter

import androidx.annotation.CallSuper
import app.context.getItemAtOrNull
import app.recyclerview.SectionAdapter
import app.recyclerview.setItemData
import app.res5.LayoutIds
import app.res5.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncSerialInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.base.widget.numberbutton.ApiCallNumberButton

/**
 * @ProductBrief 分组产品数量选择适配器
 *
 */
class SectionProdAmountAdapter :
    SectionAdapter<SharedProduct, BaseViewHolder>(
        LayoutIds.srvoc_item_section_series_priamy,
        LayoutIds.srvoc_item_section_prod_amount
    ) {

    @CallSuper
    override fun convertHeader(helper: BaseViewHolder, item: CommonSection<SharedProduct>) {
        helper.setText(ViewIds.srvb_tv_header_title, item.headerTitle)
    }

    @CallSuper
    override fun bindContent(
        holder: BaseViewHolder,
        itemContent: SharedProduct,
        headerId: String,
        headerTitle: String
    ) {
        holder.setText(ViewIds.srvoc_tv_series_name, itemContent.serialName)
        holder.setText(ViewIds.srvoc_tv_product_name, itemContent.name)
        holder.getView<ListImageView>(ViewIds.srvoc_iv_series).setImageUrl(itemContent.iconUrl)
        bindAmount(holder, itemContent.amount)
    }

    @CallSuper
    override fun bindContentWithPayloads(
        holder: BaseViewHolder,
        itemContent: SharedProduct,
        headerId: String,
        headerTitle: String,
        payloads: List<Any>
    ) {
        // With no payload the row is fully bound. Otherwise only the first payload is checked, and
        // any value other than "payload_number" leaves the row unchanged.
        if (payloads.isEmpty()) {
            bindContent(holder, itemContent, headerId, headerTitle)
        } else {
            if ("payload_number" == payloads[0]) {
                bindAmount(holder, itemContent.amount)
            }
        }
    }

    /**
     * Set by the owner; while it is null, changes from the button are dropped.
     */
    var amountListener: ((String, Int) -> Unit)? = null

    fun bindAmount(holder: BaseViewHolder, initAmount: Int) {
        val numberButton =
            holder.getView<ApiCallNumberButton>(ViewIds.srvoc_number_button)
        numberButton.setCurrentNumber(initAmount)
        // The listener is replaced on every bind. It looks the row up by the holder's position
        // when the number changes, so a recycled holder reports its current row's stockId. If no
        // item or content is found there, nothing is sent.
        numberButton.setOnNumberChangedListener { newAmount ->
            getItemAtOrNull(holder.adapterPosition)?.content?.let {
                amountListener?.invoke(it.stockId, newAmount)
            }
        }
    }

    /**
     * 重置所有产品数量
     */
    fun resetAmounts() {
        // Rows whose content is null are skipped.
        val resetIds = data.map { it.content }
            .mapNotNull { it }
        for (i in resetIds) {
            updateAmount(i.stockId, 0)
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
        // Zeroing first means products missing from the map end at 0. For example, rows A=2 and
        // B=3 with the map {B: 5} end as A=0 and B=5.
        resetAmounts()
        for (item in updateMap) {
            updateAmount(item.key, item.value.amount)
        }
    }

    /**
     * 更新某个产品数量
     */
    fun updateAmount(stockId: String, value: Int) {
        // Only the first row with a matching stockId is found, so a repeated stockId later in the
        // list is never updated. An unknown id returns without any change.
        val dataIndex = data.indexOfFirst { item ->
            item.content?.let { any ->
                if (any.stockId == stockId) {
                    return@indexOfFirst true
                }
            }
            return@indexOfFirst false
        }
        if (dataIndex == -1) {
            return
        }
        val item = data[dataIndex]
        item.content?.let { anyObj ->
            val newItem = item.copy(content = anyObj.copy(amount = value))
            setItemData(dataIndex, newItem, "payload_number")
        }
    }
}
