/*
 * Lists searched service serials with a name, an image, a number button and an optional unit
 * price, and reports number changes as an id and amount pair through amountChangeListener.
 * showUnitPrice is fixed at construction and decides whether the price layout is shown.
 * notifyNumberChanged asks every row to update with the number payload.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter

import androidx.annotation.CallSuper
import app.context.getItemAtOrNull
import app.context.setInvisible
import app.detail.adapter.SerialQuickAdapter
import app.recyclerview.setItemData
import app.res5.LayoutIds
import orderresource.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.base.widget.numberbutton.ApiCallNumberButton
import com.welvodor.calvovan.service.base.ui.widget.UnitPriceLayout

class SearchServiceSeriesAdapter(private val showUnitPrice: Boolean) : SerialQuickAdapter(
    LayoutIds.srvoc_item_section_series_amount
) {


    /**
     * 商品数量改变回调（id, amount）
     */
    var amountChangeListener: ((String, Int) -> Unit)? = null

    /**
     * Subclasses that override convert must call this one, so that the name and image are still
     * bound.
     */
    @CallSuper
    override fun convert(holder: BaseViewHolder, item: ServerSerial) {
        super.convert(holder, item)
        holder.setText(ViewIds.srvoc_tv_name, item.name)
        val imgSpecs = holder.getView<ListImageView>(ViewIds.srvoc_iv_specs)
        imgSpecs.setImageUrl(item.iconUrl)
    }

    override fun bindPriceInfo(
        holder: BaseViewHolder,
        position: Int,
        unitPriceInfo: ServerPriceInfo
    ) {
        holder.getView<ApiCallNumberButton>(ViewIds.srvoc_number_button).apply {
            // The integer received as position becomes the button's current number.
            setCurrentNumber(position)
            setOnNumberChangedListener {
                // The item is looked up by adapterPosition when the number changes, not captured
                // at bind, so a reused holder reports the row it now shows. If the lookup is null,
                // nothing is sent.
                getItemAtOrNull(holder.adapterPosition)?.let { item ->
                    amountChangeListener?.invoke(item.id, it)
                }
            }
        }

        holder.getView<UnitPriceLayout>(ViewIds.srvoc_layout_total_price).apply {
            if (showUnitPrice) {
                setInvisible(false)
                setUnitPrice(unitPriceInfo)
            } else {
                setInvisible(true)
            }
        }
    }

    /**
     * 更新界面的数字
     */
    fun notifyNumberChanged() {
        data.mapIndexed { index, item ->
            setItemData(index, item, "payload_number")
        }
    }
}
