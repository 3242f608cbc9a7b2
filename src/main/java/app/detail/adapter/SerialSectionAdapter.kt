/*
 * Syncs part amounts and prices with the cart for a sectioned list whose data holds section
 * entities, parts being those with non-null content. Updates copy the entity with new content at
 * its index in the full list, headers included, and a "payload_number" payload makes
 * bindContentWithPayloads rebind only the price.
 */
package app.detail.adapter

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import app.recyclerview.SectionAdapter
import app.recyclerview.setItemData
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncSerialInfo

/**
 * 设备的零件列表
 */
abstract class SerialSectionAdapter(@LayoutRes sectionHeadResId: Int, @LayoutRes layoutResId: Int) :
    SectionAdapter<ServerSerial, BaseViewHolder>(sectionHeadResId, layoutResId) {

    abstract fun bindPriceInfo(helper: BaseViewHolder, amount: Int, priceInfo: ServerPriceInfo)


    /**
     * 按购物车数据同步零件数量与单价
     */
    fun syncCartAmounts(updateMap: Map<String, CartSyncSerialInfo>) {
        //单价全部为空时只更新数量
        val hasPrice = updateMap.values.all { it.unitPrice.isEmpty() }
        // Resets all parts first, so parts absent from the map end at amount 0.
        resetAmounts()
        if (hasPrice) {
            updateMap.forEach {
                updateAmount(it.key, it.value.amount)
            }
        } else {
            updateMap.forEach {
                updateAmount(it.key, it.value.amount, it.value.unitPrice)
            }
        }
    }

    @CallSuper
    override fun bindContentWithPayloads(
        holder: BaseViewHolder,
        itemContent: ServerSerial,
        headerId: String,
        headerTitle: String,
        payloads: List<Any>
    ) {
        // Without payloads the full bindContent runs; only the first payload is checked, and any
        // other value leaves the row unchanged.
        if (payloads.isEmpty()) {
            bindContent(holder, itemContent, headerId, headerTitle)
        } else if ("payload_number" == payloads[0]) {//购物车同步、更新零件数量
            bindPriceInfo(holder, itemContent.selectedAmount, itemContent.unitPriceInfo)
        }
    }

    /**
     * 重置所有零件数量为0，单价恢复为初始价格
     */

    fun resetAmounts() {
        // Header entities with null content are skipped; an empty initPrice keeps the current
        // price.
        data.map { it.content }.forEach { serial ->
            if (serial != null) {
                updateAmount(serial.id, 0, serial.initPrice)
            }
        }
    }

    /***
     * 刷新单挑item，便于UI及时响应
     */
    fun updateAmount(serialId: String, amount: Int, unitPrice: String? = null) {
        // Matches on content id, so header entities never match.
        val index = data.indexOfFirst { it.content?.id == serialId }
        if (index == -1) {
            return
        }

        /*如果此时单价是空，不需更新，用本地原来的*/
        val sectionEntity = data[index]
        // Content is non-null here, since the index was found by its id.
        val findSerial = if (unitPrice.isNullOrEmpty())
            sectionEntity.content?.copy(selectedAmount = amount)
        else {
            sectionEntity.content?.copy(selectedAmount = amount, unitPrice = unitPrice)
        }
        // Copying the entity keeps its header fields; the same payload drives the partial bind
        // above.
        setItemData(
            index,
            sectionEntity.copy(content = findSerial),
            "payload_number"
        )
    }

    @CallSuper
    override fun bindContent(
        holder: BaseViewHolder, itemContent: ServerSerial, headerId: String, headerTitle: String
    ) {
        bindPriceInfo(holder, itemContent.selectedAmount, itemContent.unitPriceInfo)
    }

}
