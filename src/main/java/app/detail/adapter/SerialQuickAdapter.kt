/*
 * Keeps a device's part rows in step with the cart: syncCartAmounts resets every row, then applies
 * cart entries by id through updateAmount, which replaces the row with a copy under the
 * "payload_number" payload so only bindPriceInfo reruns.
 */
package app.detail.adapter

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import app.recyclerview.setItemData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncSerialInfo

/**
 * 设备的零件列表
 */
abstract class SerialQuickAdapter(@LayoutRes layoutResId: Int) :
        BaseQuickAdapter<ServerSerial, BaseViewHolder>(layoutResId) {

    abstract fun bindPriceInfo(helper: BaseViewHolder, amount: Int, priceInfo: ServerPriceInfo)

    @CallSuper
    override fun convert(holder: BaseViewHolder, item: ServerSerial) {
        bindPriceInfo(holder, item.selectedAmount, item.unitPriceInfo)
    }

    /**
     * 按购物车数据同步零件数量与单价
     */
    fun syncCartAmounts(updateMap: Map<String, CartSyncSerialInfo>) {
        // True when every entry's unitPrice is empty, an empty map included; e.g. {"a": amount 2,
        // price ""} leaves a at 2 with its reset price.
        val hasPrice = updateMap.values.all { it.unitPrice.isEmpty() }
        // Reset first so parts missing from the map end at 0.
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

    /**
     * 重置所有零件数量为0，单价恢复为初始价格
     */

    fun resetAmounts() {
        data.forEach {
            // An empty initPrice keeps the row's current price, since updateAmount skips empty
            // prices.
            updateAmount(it.id, 0, it.initPrice)
        }
    }

    /**
     * 刷新单挑item，便于UI及时响应
     * 此方法用于替换unitPrice
     */
    fun updateAmount(serialId: String, amount: Int, unitPrice: String? = null) {
        val index = data.indexOfFirst { it.id == serialId }
        // Ids not in the list are ignored.
        if (index == -1) return
        val findSerial = data[index]
        //单价为空时保留本地原来的单价
        val serial = if (unitPrice.isNullOrEmpty())
            findSerial.copy(selectedAmount = amount)
        else {
            findSerial.copy(selectedAmount = amount, unitPrice = unitPrice)
        }
        // Each call posts its own row update, so a sync touches each row once in the reset and
        // again per matched entry.
        setItemData(
            index, serial, "payload_number"
        )
    }

    @CallSuper
    override fun convert(holder: BaseViewHolder, item: ServerSerial, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else if ("payload_number" == payloads[0]) {//购物车同步、更新零件数量
            bindPriceInfo(holder, item.selectedAmount, item.unitPriceInfo)
        }
    }

}
