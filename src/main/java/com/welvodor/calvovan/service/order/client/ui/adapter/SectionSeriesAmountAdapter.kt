/*
 * Shows service series under section headers, with a number button on each row and, when
 * hasUnitPrice is set, a unit price block. It builds on SerialSectionAdapter: bindContent adds the
 * name and icon after the base binding. bindPriceInfo overrides the base hook to set up the button
 * and the price. Changes made with the button go out through amountListener, keyed by the series
 * id rather than a stockId.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter

import androidx.annotation.CallSuper
import app.context.getItemAtOrNull
import app.context.setInvisible
import app.detail.adapter.SerialSectionAdapter
import app.recyclerview.setItemData
import app.res5.LayoutIds
import app.res5.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.base.widget.numberbutton.ApiCallNumberButton
import com.welvodor.calvovan.service.base.ui.widget.UnitPriceLayout

/**
 * @ProductBrief 服务系列数量选择适配器
 *
 */
class SectionSeriesAmountAdapter(private val hasUnitPrice: Boolean) :
    SerialSectionAdapter(
        LayoutIds.srvoc_item_section_series_priamy,
        LayoutIds.srvoc_item_section_series_amount
    ) {

    @CallSuper
    override fun bindContent(
        holder: BaseViewHolder,
        itemContent: ServerSerial,
        headerId: String,
        headerTitle: String
    ) {
        // The base binding runs first, and the name and icon are set after it.
        super.bindContent(holder, itemContent, headerId, headerTitle)
        holder.setText(ViewIds.srvoc_tv_name, itemContent.name)
        holder.getView<ListImageView>(ViewIds.srvoc_iv_specs).setImageUrl(itemContent.iconUrl)
    }

    var amountListener: ((String, Int) -> Unit)? = null

    override fun bindPriceInfo(
        holder: BaseViewHolder,
        initAmount: Int,
        unitPriceInfo: ServerPriceInfo
    ) {
        val numberButton =
            holder.getView<ApiCallNumberButton>(ViewIds.srvoc_number_button)
        numberButton.setCurrentNumber(initAmount)
        // The row is read from the holder's position when the number changes, not when the row is
        // bound, so a recycled holder reports the id of the row it now shows. If no item or
        // content is found, no callback is made.
        numberButton.setOnNumberChangedListener { newAmount ->
            getItemAtOrNull(holder.adapterPosition)?.content?.let {
                amountListener?.invoke(it.id, newAmount)
            }
        }

        val unitPriceLayout =
            holder.getView<UnitPriceLayout>(ViewIds.srvoc_layout_total_price)

        // The flag is fixed at construction, so every row shows or hides the price layout in the
        // same way.
        if (hasUnitPrice) {
            unitPriceLayout.setInvisible(false)
            unitPriceLayout.setUnitPrice(unitPriceInfo)
        } else {
            unitPriceLayout.setInvisible(true)
        }
    }

    @CallSuper
    override fun convertHeader(helper: BaseViewHolder, item: CommonSection<ServerSerial>) {
        helper.setText(ViewIds.srvb_tv_header_title, item.headerTitle)
    }

    /**
     * 刷新所有系列数量
     */
    fun refreshAmounts() {
        // Re-posts each existing item unchanged with the "payload_number" payload. This class has
        // no payload handling of its own.
        data.forEachIndexed { index, any ->
            setItemData(index, any, "payload_number")
        }
    }
}
