/*
 * Binds QuickOrderProduct items to a PartsQuickCardLayout and routes the card's edits back to the
 * adapter. A full bind resets the card and wires callbacks keyed by item id, while a
 * "payload_number" partial bind only refreshes the amount. Amount and image edits are written into
 * the adapter's data. Removal and whole-item updates go to QuickOrderProductAdapter callbacks
 * together with the position that was found.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter.provider

import app.order.adapter.QuickOrderProductAdapter
import app.recyclerview.setItemData
import app.res5.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.QuickOrderProduct
import com.welvodor.calvovan.service.base.ui.widget.customer.PartsQuickCardLayout

abstract class BaseQuickItemProvider : BaseItemProvider<QuickOrderProduct>() {

    override fun convert(
        helper: BaseViewHolder,
        item: QuickOrderProduct,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            convert(helper, item)
        } else {
            if (payloads[0] == "payload_number") {
                helper.getView<PartsQuickCardLayout>(ViewIds.srvoc_card_quick).apply {
                    setItemAmount(item.selectedAmount)
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: QuickOrderProduct) {
        helper.getView<PartsQuickCardLayout>(ViewIds.srvoc_card_quick).apply {
            // 不可展开
            setExpandable(false)
            // 重置数量
            resetAmount()
            // 设置产品信息
            setQuickOrderProductInfo(item)
            // 数量变化
            setItemAmountChangeBlock {
                updateAmount(item.id, it)
            }
            // 多媒体内容
            setOnMediaUpdateCallback { _, images ->
                updateMedias(item.id, images.orEmpty().filterNotNull())
            }
            // 产品更新
            setItemUpdateBlock {
                updateItem(item.id,  it)
            }
        }
    }

    // 移除数据
    fun removeItem(id: String, deleteItem: QuickOrderProduct) {
        (getAdapter() as? QuickOrderProductAdapter)?.let {
            val primitive = it.data
            val position = primitive.indexOfFirst { s -> s.id == id }
            if (position == -1) return
            // 存在数据，移除
            if (position < it.data.size) {
                it.itemClickCallback?.invoke(position, deleteItem)
            }
        }

    }

    // 更新数据
    private fun updateItem(id: String, value: QuickOrderProduct) {
        (getAdapter() as? QuickOrderProductAdapter)?.let {
            val primitive = it.data
            val position = primitive.indexOfFirst { s -> s.id == id }
            if (position == -1) return
            // 存在数据，更新
            if (position  < it.data.size) {
                it.itemLongClickCallback?.invoke(position, value)
            }
        }
    }

    // 更新数量
    private fun updateAmount(id:String, num: Int) {
        getAdapter()?.let {
            val primitive = it.data
            val position = primitive.indexOfFirst { s -> s.id == id }
            if (position == -1) return
            // 存在数据，更新数量
            if (position  < it.data.size) {
                // Writes straight into the data list instead of using setItemData, so no payload
                // is sent for the amount change.
                it.data[position] = it.data[position].copy(selectedAmount = num)
            }
        }
    }

    // 更新多媒体内容
    private fun updateMedias(id: String, images: List<String>) {
        getAdapter()?.let {
            val primitive = it.data
            val position = primitive.indexOfFirst { s -> s.id == id }
            if (position == -1) return
            // 存在数据，更新
            it.setItemData(
                position,
                primitive[position].copy(images = images),
                "payload_medias"
            )
        }
    }

}
