/*
 * Lists sign-area service serials with a name, introduce text, an image, a divider, a number
 * button and a unit price, and reports number changes as an id and amount pair through
 * amountChangeListener. The unit price layout is made visible and filled on every bind.
 * notifyNumberChanged requests a number-payload update for each row.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter

import android.view.View
import androidx.annotation.CallSuper
import app.context.getItemAtOrNull
import app.context.setInvisible
import app.detail.adapter.SerialQuickAdapter
import app.recyclerview.isLastItem
import app.recyclerview.setItemData
import app.res5.LayoutIds
import orderresource.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.base.widget.numberbutton.ApiCallNumberButton
import com.welvodor.calvovan.service.base.ui.widget.UnitPriceLayout

class SearchSignAreaAdapter : SerialQuickAdapter(
    LayoutIds.srvoc_item_sign_area_prod
) {

    /**
     * 商品数量改变回调（id, amount）
     */
    var amountChangeListener: ((String, Int) -> Unit)? = null

    @CallSuper
    override fun convert(holder: BaseViewHolder, item: ServerSerial) {
        super.convert(holder, item)
        holder.setText(ViewIds.srvoc_tv_name, item.name)
        holder.setText(ViewIds.srvoc_tv_prod_code, item.introduce)
        val imgSpecs = holder.getView<ListImageView>(ViewIds.srvoc_iv_specs)
        imgSpecs.setImageUrl(item.iconUrl)
        // The divider is hidden on the row that isLastItem reports as last, so only rows between
        // items show one.
        holder.getView<View>(ViewIds.srvoc_v_divider).setInvisible(isLastItem(item))
    }

    override fun bindPriceInfo(
        holder: BaseViewHolder,
        position: Int,
        unitPriceInfo: ServerPriceInfo
    ) {
        holder.getView<ApiCallNumberButton>(ViewIds.srvoc_number_button).apply {
            setCurrentNumber(position)
            setOnNumberChangedListener {
                // The item is resolved from adapterPosition at change time rather than at bind
                // time, so a recycled holder reports its current item. If the lookup gives null,
                // no callback runs.
                getItemAtOrNull(holder.adapterPosition)?.let { item ->
                    amountChangeListener?.invoke(item.id, it)
                }
            }
        }

        holder.getView<UnitPriceLayout>(ViewIds.srvoc_layout_total_price).apply {
            setInvisible(false)
            setUnitPrice(unitPriceInfo)
        }
    }

    fun notifyNumberChanged() {
        // Hands setItemData each existing item unchanged, together with the payload string. On
        // empty data nothing is requested.
        data.mapIndexed { index, item ->
            setItemData(index, item, "payload_number")
        }
    }
}
