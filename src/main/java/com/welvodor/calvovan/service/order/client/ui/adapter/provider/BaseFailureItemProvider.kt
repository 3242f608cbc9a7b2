/*
 * Binds ServerOrderSerial items to a FailureCardLayout inside a multi-type adapter and writes the
 * card's edits back into the adapter's data. A full bind sets the card's info and callbacks, while
 * a "payload_number" partial bind only refreshes amount and price. Edits to the SN, failure code,
 * description and media are found by item id and written back with setItemData, each with its own
 * payload. Amount changes go out through the FailureSerialAdapter listeners. Because RecyclerView
 * reuses cards, text watchers are added once per card and read the id from boundIds, which each
 * full bind overwrites.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter.provider

import app.order.adapter.FailureSerialAdapter as SerialAdapter2
import app.recyclerview.setItemData
import app.res5.LayoutIds
import app.res5.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import com.welvodor.calvovan.base.bridge.module.service.order.ServerVideo
import com.welvodor.calvovan.service.base.ui.widget.customer.FailureCardLayout
import java.util.WeakHashMap

abstract class BaseFailureItemProvider : BaseItemProvider<ServerOrderSerial>() {

    // 每个卡片当前绑定的商品id
    private val boundIds = WeakHashMap<FailureCardLayout, String>()

    override val layoutId: Int
        get() = LayoutIds.srvoc_item_failure

    override fun convert(helper: BaseViewHolder, item: ServerOrderSerial, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(helper, item)
        } else {
            // Only the first payload is checked; any other payload value leaves the card
            // untouched.
            if (payloads[0] == "payload_number") {
                helper.getView<FailureCardLayout>(ViewIds.srvoc_card_failure).apply {
                    setItemAmount(item.selectedAmount)
                    setItemPrice(item.unitPriceInfo)
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: ServerOrderSerial) {
        helper.getView<FailureCardLayout>(ViewIds.srvoc_card_failure).apply {
            // Text watchers are attached once per card and use the id of the item bound last.
            val firstBind = !boundIds.containsKey(this)
            boundIds[this] = item.id
            setFailureSeriesInfo(item)

            // 已有一条商品时，无法删除
            val dataList = getAdapter()?.data
            // A list of exactly one item gives a minimum amount of 1, so that item's amount can't
            // go down to zero; with 0, 2 or more items, or no adapter, the minimum is 0.
            val dataCount = if (dataList?.size != 1) 0 else 1
            this.setMinAmount(dataCount)

            // 数量变化
            setItemAmountChangeBlock {
                // Each call copies the item with the new amount; valid amounts go to the first
                // listener and invalid ones to the second.
                if (isAmountValid(it)) {
                    // 有效数量，向上层传递选择的商品数据及数量
                    (getAdapter() as? SerialAdapter2)?.run {
                        getFirstListener()?.invoke(item.copy(selectedAmount = it))
                    }
                } else {
                    // 无效数量
                    (getAdapter() as? SerialAdapter2)?.run {
                        getSecondListener()?.invoke(item.copy(selectedAmount = it))
                    }
                }
            }

            // SN号
            if (firstBind) {
                addSnCodeWatcher { s, _, _, _ ->
                    boundIds[this@apply]?.let { id -> updateSnCode(id, s.toString()) }
                }

                // 故障代码
                addFailureCodeWatcher { s, _, _, _ ->
                    boundIds[this@apply]?.let { id -> updateFailCode(id, s.toString()) }
                }

                // 故障描述
                addFailureDescWatcher { s, _, _, _ ->
                    boundIds[this@apply]?.let { id -> updateFailDesc(id, s.toString()) }
                }
            }

            // 多媒体内容
            setOnMediaUpdateCallback { videos, images ->
                updateMedias(item.id, videos, images)
            }
        }
    }

    // 更新SN号
    private fun updateSnCode(id: String, snCode: String) {
        // Looks the item up by id rather than by the card's position, since the card may be
        // recycled or the list may shift; a missing id, for example after the item was removed,
        // leaves the data unchanged.
        getAdapter()?.let {
            val primitive = it.data
            val position = primitive.indexOfFirst { s -> s.id == id }
            if (position == -1) return
            // 存在数据，更新
            it.setItemData(
                position,
                primitive[position].copy(snCode = snCode),
                "payload_sn_code"
            )
        }
    }

    // 更新故障代码
    private fun updateFailCode(id: String, code: String) {
        getAdapter()?.let {
            val primitive = it.data
            val position = primitive.indexOfFirst { s -> s.id == id }
            if (position == -1) return
            // 存在数据，更新
            it.setItemData(
                position,
                primitive[position].copy(failureCode = code),
                "payload_fail_code"
            )
        }
    }

    // 更新故障描述
    private fun updateFailDesc(id: String, desc: String) {
        getAdapter()?.let {
            val primitive = it.data
            val position = primitive.indexOfFirst { s -> s.id == id }
            if (position == -1) return
            // 存在数据，更新
            it.setItemData(
                position,
                primitive[position].copy(failureDesc = desc),
                "payload_fail_desc"
            )
        }
    }

    // 更新多媒体内容
    private fun updateMedias(id: String, videos:List<ServerVideo>, images: List<String>) {
        // Both media lists are replaced together in the stored item under one payload.
        getAdapter()?.let {
            val primitive = it.data
            val position = primitive.indexOfFirst { s -> s.id == id }
            if (position == -1) return
            // 存在数据，更新
            it.setItemData(
                position,
                primitive[position].copy(videos = videos, images = images),
                "payload_medias"
            )
        }
    }
}
