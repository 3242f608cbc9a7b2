/*
 * A sectioned cart list with one header layout and one item layout, where each item is a
 * PartsChangeAmountLayout bound to a ServerSerial. A change to an item's amount goes to
 * deleteCallback when the new amount is zero, and to amountChangeCallback with the serial id
 * otherwise. updateSerial and notifyPayloadChanged send the "payload_number" payload, so only
 * amount, price and the actual-product flag are rebound, not the whole row. hasPrice is read only
 * during a full bind, so set it before items are bound.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.section.BaseSection
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.service.base.ui.widget.customer.amount.PartsChangeAmountLayout
import app.recyclerview.SectionAdapter
import app.recyclerview.isFirstItem
import app.recyclerview.setItemData
import app.resource.ServiceLayoutIds
import app.resource.ViewIds

class PartsCartSectionAdapter :
    SectionAdapter<ServerSerial, BaseViewHolder>(
        ServiceLayoutIds.srvb_item_dialog_cart_primary,
        ServiceLayoutIds.srvb_item_dialog_parts_cart_sec
    ) {

    /**
     * 是否显示价格
     */
    var hasPrice = false

    /**
     * 修改产品数量回调
     */
    var amountChangeCallback: ((String, Int) -> Unit)? = null

    /**
     * 删除产品回调
     */
    var deleteCallback: ((String) -> Unit)? = null

    override fun bindContent(
        holder: BaseViewHolder,
        itemContent: ServerSerial,
        headerId: String,
        headerTitle: String
    ) {
        (holder.getView<View>(ViewIds.srvb_parts_item_layout) as PartsChangeAmountLayout).apply {
            setHasPrice(hasPrice)
            setNumberButtonMinStillShow(true)
            setItemInfo(itemContent)
            setItemAmountChangeBlock {
                // Zero means delete, so a row gets either deleteCallback or amountChangeCallback
                // for each change, never both.
                if (isZero(it)) {
                    deleteCallback?.invoke(itemContent.id)
                } else {
                    amountChangeCallback?.invoke(itemContent.id, it)
                }
            }
            // Hides the divider under the last item of a section; isLastInSection scans all of
            // data, so each bind costs time in proportion to the list size.
            setDividerVisible(getItem(holder.adapterPosition).isLastInSection().not())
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
        // Only the first payload is checked, and any payload other than "payload_number" changes
        // nothing.
        if (payloads.isEmpty()) {
            bindContent(holder, itemContent, headerId, headerTitle)
        } else {
            val payload = payloads[0]
            if ("payload_number" == payload) {
                (holder.getView<View>(ViewIds.srvb_parts_item_layout) as PartsChangeAmountLayout).apply {
                    // The change callback set by the last full bind stays in place here.
                    setItemAmount(itemContent.selectedAmount)
                    setItemPrice(itemContent.unitPriceInfo)
                    setItemIsActualProd(itemContent.isActualProd)
                }
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: CommonSection<ServerSerial>) {
        val tv = helper.getView<TextView>(ViewIds.srvb_tv_header_title)
        tv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // An empty title shrinks the header to 1px instead of removing it, so the section
            // keeps its slot in the list.
            height = if (item.headerTitle.isNotEmpty()) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                1
            }
            // The first item gets no top margin and every later header gets 30dp.
            topMargin = DensityUtils.dp2px(if (isFirstItem(item)) 0f else 30f)
        }
        tv.text = item.headerTitle
    }


    /**
     * 更新数量和价格
     */
    fun notifyPayloadChanged() {
        // Sends the payload for every entry in data, including headers.
        data.forEachIndexed { index, item ->
            setItemData(index, item, "payload_number")
        }
    }

    fun updateSerial(serialId: String, amount: Int, unitPrice: String?, isActualProd: Boolean?) {
        // Entries with null content never match, and an unknown id returns without any change.
        val index = data.indexOfFirst { it.content?.id == serialId }
        if (index == -1) return
        val section = data[index]
        // A null or empty unitPrice keeps the old price, while amount and isActualProd are always
        // overwritten, even when isActualProd is null.
        val serial = if (unitPrice.isNullOrEmpty()) {
            section.content?.copy(selectedAmount = amount, isActualProd = isActualProd)
        } else {
            section.content?.copy(
                unitPrice = unitPrice,
                selectedAmount = amount,
                isActualProd = isActualProd
            )
        }
        setItemData(index, section.copy(content = serial), "payload_number")
    }

    /**
     * Gathers the entries whose headerId matches the receiver's and returns true when the receiver
     * is the last of them; for a section [a, b], b gives true and a gives false.
     */
    fun CommonSection<ServerSerial>.isLastInSection(): Boolean {
        val tmp = ArrayList<CommonSection<ServerSerial>>()
        data.forEach {
            if (!isHeader && headerId == it.headerId) {
                tmp.add(it)
            }
        }
        return tmp.indexOf(this) == tmp.lastIndex
    }

    /**
     * Removes the first entry whose content id equals productId; an unknown id is ignored.
     */
    fun removeItem(productId: String) {
        val index = data.indexOfFirst { it.content?.id == productId }
        if (index == -1) return
        // This calls the section overload, not this String one.
        removeItem(getItem(index))
    }

}
